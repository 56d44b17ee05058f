package org.anddev.andengine.audio;

/**
 * Stand-in for the 2D engine's audio base (what Music and Sound share): play, pause, resume,
 * stop, looping and volume are kept as state, and isPlaying tells it. Nothing is decoded or
 * heard, so playback never ends by itself.
 */
public abstract class BaseAudioEntity {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	public synchronized void play() {
		this.mPlaying = true;
	}

	public synchronized void pause() {
		this.mPlaying = false;
	}

	public synchronized void resume() {
		this.mPlaying = true;
	}

	public synchronized void stop() {
		this.mPlaying = false;
	}

	public synchronized boolean isPlaying() {
		return this.mPlaying;
	}

	public synchronized void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public synchronized void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
