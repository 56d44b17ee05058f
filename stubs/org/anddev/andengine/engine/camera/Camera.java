package org.anddev.andengine.engine.camera;

/**
 * Stand-in for the 2D engine's Camera: keeps the visible rectangle of the scene. Touches are
 * scaled from the view's size to this width and height; nothing is projected or drawn.
 */
public class Camera {
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getMinX() {
		return this.mX;
	}

	public float getMinY() {
		return this.mY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
