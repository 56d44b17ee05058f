package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the 2D engine's shape base (what sprites, rectangles and text have in common):
 * keeps position, size, visibility, alpha, colour, scale and scale centre, rotation and rotation
 * centre and the blend function as plain state; draws nothing. Its bounds, for touches and for
 * collidesWith, are the axis-aligned rectangle after scaling about the scale centre (by default
 * the middle); rotation is kept but not applied to the bounds.
 */
public abstract class Shape implements Scene.ITouchArea {
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;
	private boolean mVisible = true;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mAlpha = 1;
	private float mScale = 1;
	private float mScaleCenterX;
	private float mScaleCenterY;
	private float mRotation;
	private float mRotationCenterX;
	private float mRotationCenterY;
	private int mBlendSource;
	private int mBlendDestination;

	protected Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mScaleCenterX = this.mRotationCenterX = pWidth / 2;
		this.mScaleCenterY = this.mRotationCenterY = pHeight / 2;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}



	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}


	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
		this.mBlendSource = pSourceBlendFunction;
		this.mBlendDestination = pDestinationBlendFunction;
	}

	/** Left edge of the scaled bounds, in scene coordinates. */
	public float getBoundsLeft() {
		return this.mX + this.mScaleCenterX * (1 - this.mScale);
	}

	/** Top edge of the scaled bounds, in scene coordinates (y grows downward). */
	public float getBoundsTop() {
		return this.mY + this.mScaleCenterY * (1 - this.mScale);
	}

	public float getBoundsWidth() {
		return this.mWidth * this.mScale;
	}

	public float getBoundsHeight() {
		return this.mHeight * this.mScale;
	}

	/** True when the two bounds rectangles overlap (edges that only touch do not). */
	public boolean collidesWith(final Shape pOther) {
		final float left = this.getBoundsLeft();
		final float top = this.getBoundsTop();
		final float otherLeft = pOther.getBoundsLeft();
		final float otherTop = pOther.getBoundsTop();
		return left < otherLeft + pOther.getBoundsWidth() && otherLeft < left + this.getBoundsWidth()
				&& top < otherTop + pOther.getBoundsHeight() && otherTop < top + this.getBoundsHeight();
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float left = this.getBoundsLeft();
		final float top = this.getBoundsTop();
		return pX >= left && pX < left + this.getBoundsWidth() && pY >= top && pY < top + this.getBoundsHeight();
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		return new float[] {
				(pX - this.getBoundsLeft()) / this.mScale,
				(pY - this.getBoundsTop()) / this.mScale };
	}

	/** Called for a touch inside the bounds while registered as a touch area; true consumes it. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** One engine tick; shapes that animate override it. */
	public void onUpdate(final float pSecondsElapsed) {
	}
}
