package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for the 2D engine's AnimatedSprite: a Sprite on a TiledTextureRegion whose current
 * tile is the region's (so sprites sharing a region share it). animate() shows the tiles first to
 * last, each for its duration in milliseconds, advanced by the engine's ticks; a loop count of 0
 * (or loop false) plays once, n plays n + 1 times, loop true repeats until stopped. A finished
 * animation stays on its last tile, stops running and calls its listener's onAnimationEnd.
 * There must be one duration per tile, or animate() throws; a duration below 1 ms counts as
 * 1 ms. Draws nothing.
 */
public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private static final int LOOP_CONTINUOUSLY = -1;

	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mFrameCount;
	private int mFrame;
	private int mLoopsLeft;
	private float mFrameElapsedMillis;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	public int getCurrentTileIndex() {
		return this.getTextureRegion().getCurrentTileIndex();
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	/** Steps to the next tile, wrapping around to 0 after the last. */
	public void nextTile() {
		this.getTextureRegion().nextTile();
	}

	/** Loops over all the region's tiles, each shown for pFrameDurationEach ms. */
	public void animate(final long pFrameDurationEach) {
		final long[] durations = new long[this.getTextureRegion().getTileCount()];
		Arrays.fill(durations, pFrameDurationEach);
		this.animate(durations, 0, durations.length - 1, true);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_CONTINUOUSLY : 0, null);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoopCount, null);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount, final IAnimationListener pAnimationListener) {
		if(pLastTileIndex < pFirstTileIndex || pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException("Bad animation: tiles " + pFirstTileIndex + " to " + pLastTileIndex + " with " + pFrameDurations.length + " durations");
		}
		this.mFrameDurations = pFrameDurations.clone();
		this.mFirstTileIndex = pFirstTileIndex;
		this.mFrameCount = pLastTileIndex - pFirstTileIndex + 1;
		this.mLoopsLeft = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mFrame = 0;
		this.mFrameElapsedMillis = 0;
		this.mAnimationRunning = true;
		this.setCurrentTileIndex(pFirstTileIndex);
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	/** Stops on the current tile; the listener is not called. */
	public void stopAnimation() {
		this.mAnimationRunning = false;
		this.mAnimationListener = null;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if(!this.mAnimationRunning) {
			return;
		}
		this.mFrameElapsedMillis += pSecondsElapsed * 1000;
		long duration;
		while(this.mFrameElapsedMillis >= (duration = Math.max(1, this.mFrameDurations[this.mFrame]))) {
			this.mFrameElapsedMillis -= duration;
			if(this.mFrame + 1 < this.mFrameCount) {
				this.mFrame++;
			} else if(this.mLoopsLeft != 0) {
				if(this.mLoopsLeft > 0) {
					this.mLoopsLeft--;
				}
				this.mFrame = 0;
			} else {
				final IAnimationListener listener = this.mAnimationListener;
				this.stopAnimation();
				if(listener != null) {
					listener.onAnimationEnd(this);
				}
				return;
			}
			this.setCurrentTileIndex(this.mFirstTileIndex + this.mFrame);
		}
	}
}
