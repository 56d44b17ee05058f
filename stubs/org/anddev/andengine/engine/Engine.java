package org.anddev.andengine.engine;

import android.util.Log;

import java.lang.reflect.Field;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for the 2D engine's Engine: holds the current scene and the managers, and while started
 * runs an update thread that ticks at most a given number of times a second (60 here), handing
 * the real elapsed seconds to onUpdate. A tick (onUpdate) and a touch (onTouchEvent) both hold
 * the engine's lock, so they never overlap; touches are dispatched whether or not the thread
 * runs. An exception escaping a tick on the update thread is logged and the thread goes on. Each
 * setScene is logged under the tag "Engine", naming the scene after the activity's field that holds
 * it. Left out: the renderer, the camera's own updates
 * and engine-wide update handlers.
 */
public class Engine {
	private static final String TAG = "Engine";

	private final EngineOptions mEngineOptions;
	private final int mMaxFramesPerSecond;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private volatile Scene mScene;
	private volatile boolean mMultiTouch;
	private volatile Thread mUpdateThread;
	private Object mSceneOwner;

	public Engine(final EngineOptions pEngineOptions) {
		this(pEngineOptions, 60);
	}

	Engine(final EngineOptions pEngineOptions, final int pMaxFramesPerSecond) {
		this.mEngineOptions = pEngineOptions;
		this.mMaxFramesPerSecond = pMaxFramesPerSecond;
	}

	public Camera getCamera() {
		return this.mEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	/** With a multi-touch controller every pointer is dispatched, otherwise only the first. */
	public void setTouchController(final MultiTouchController pTouchController) {
		this.mMultiTouch = pTouchController != null;
	}

	public boolean isMultiTouch() {
		return this.mMultiTouch;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public synchronized void setScene(final Scene pScene) {
		this.mScene = pScene;
		Log.i(TAG, "setScene " + this.nameOf(pScene));
	}

	/** The object (the game activity) whose Scene fields name the scenes in the log. */
	public void setSceneOwner(final Object pSceneOwner) {
		this.mSceneOwner = pSceneOwner;
	}

	private String nameOf(final Scene pScene) {
		for(Class<?> type = (this.mSceneOwner == null) ? null : this.mSceneOwner.getClass(); pScene != null && type != null; type = type.getSuperclass()) {
			for(final Field field : type.getDeclaredFields()) {
				try {
					field.setAccessible(true);
					if(field.getType() == Scene.class && field.get(this.mSceneOwner) == pScene) {
						return field.getName();
					}
				} catch(final ReflectiveOperationException | RuntimeException e) {
					// not readable: try the next field
				}
			}
		}
		return (pScene == null) ? "null" : "Scene@" + Integer.toHexString(System.identityHashCode(pScene));
	}

	/** One tick: the current scene's update handlers, entities' animations and child scene. */
	public synchronized void onUpdate(final float pSecondsElapsed) {
		final Scene scene = this.mScene;
		if(scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	/** Dispatches a touch in scene coordinates to the current scene; true when consumed. */
	public synchronized boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene scene = this.mScene;
		return scene != null && scene.onSceneTouchEvent(pSceneTouchEvent);
	}

	public boolean isRunning() {
		return this.mUpdateThread != null;
	}

	/** Starts the update thread, if not running. */
	public synchronized void start() {
		if(this.mUpdateThread == null) {
			final Thread thread = new Thread(this::runUpdates, "UpdateThread");
			thread.setDaemon(true);
			this.mUpdateThread = thread;
			thread.start();
		}
	}

	/** Stops the update thread and waits for its current tick to end. */
	public void stop() {
		final Thread thread = this.mUpdateThread;
		this.mUpdateThread = null;
		if(thread != null && thread != Thread.currentThread()) {
			try {
				thread.join(2000);
			} catch(final InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private void runUpdates() {
		final long frameNanos = 1000000000L / this.mMaxFramesPerSecond;
		long lastTick = System.nanoTime();
		while(this.mUpdateThread == Thread.currentThread()) {
			final long tickStart = System.nanoTime();
			try {
				this.onUpdate((tickStart - lastTick) / 1e9f);
			} catch(final RuntimeException e) {
				Log.e(TAG, "Exception in an update tick", e);
			}
			lastTick = tickStart;
			final long sleepNanos = tickStart + frameNanos - System.nanoTime();
			if(sleepNanos > 0) {
				try {
					Thread.sleep(sleepNanos / 1000000L, (int) (sleepNanos % 1000000L));
				} catch(final InterruptedException e) {
					return;
				}
			}
		}
	}
}
