package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.Shape;

/**
 * Stand-in for the 2D engine's Rectangle: a plain Shape of the given size (colour, alpha and the
 * rest are kept by Shape); draws nothing.
 */
public class Rectangle extends Shape {
	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
