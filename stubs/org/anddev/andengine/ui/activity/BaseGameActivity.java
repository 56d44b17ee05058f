package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the 2D engine's BaseGameActivity: onCreate builds the engine with onLoadEngine()
 * and shows a plain view (EngineView) that hands its touches to the engine. The first onResume
 * calls onLoadResources(), onLoadScene() (and shows the scene it returns) and onLoadComplete();
 * every onResume starts the engine's updates and onPause (and onDestroy) stops them. Left out:
 * the GL surface, rendering, wake lock, fullscreen and orientation handling.
 */
public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;
	private boolean mGameLoaded;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		this.mEngine.setSceneOwner(this);
		this.setContentView(new EngineView(this, this.mEngine));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(!this.mGameLoaded) {
			this.mGameLoaded = true;
			this.onLoadResources();
			this.mEngine.setScene(this.onLoadScene());
			this.onLoadComplete();
		}
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	@Override
	protected void onDestroy() {
		this.mEngine.stop();
		super.onDestroy();
	}

	/** The engine made by onLoadEngine (for tests, which cannot reach mEngine). */
	public Engine getEngine() {
		return this.mEngine;
	}

	public SoundManager getSoundManager() {
		return this.mEngine.getSoundManager();
	}

	public MusicManager getMusicManager() {
		return this.mEngine.getMusicManager();
	}

	/**
	 * The content view: turns each pointer's MotionEvent action into a TouchEvent scaled from the
	 * view's size to the camera's (1:1 while the view has no size yet) and dispatches it to the
	 * engine at once, on the calling thread. Without a multi-touch controller only the pointer
	 * that went down first is passed on. Draws nothing.
	 */
	public static class EngineView extends View {
		private final Engine mEngine;
		private int mPrimaryPointerID = MotionEvent.INVALID_POINTER_ID;

		public EngineView(final Context pContext, final Engine pEngine) {
			super(pContext);
			this.mEngine = pEngine;
		}

		@Override
		public boolean onTouchEvent(final MotionEvent pEvent) {
			switch(pEvent.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					this.mPrimaryPointerID = pEvent.getPointerId(0);
					this.dispatch(pEvent, 0, TouchEvent.ACTION_DOWN);
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					this.dispatch(pEvent, pEvent.getActionIndex(), TouchEvent.ACTION_DOWN);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					this.dispatch(pEvent, pEvent.getActionIndex(), TouchEvent.ACTION_UP);
					break;
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_CANCEL:
					final int action = (pEvent.getActionMasked() == MotionEvent.ACTION_MOVE) ? TouchEvent.ACTION_MOVE : TouchEvent.ACTION_CANCEL;
					for(int i = 0; i < pEvent.getPointerCount(); i++) {
						this.dispatch(pEvent, i, action);
					}
					break;
				default:
					break;
			}
			return true;
		}

		private void dispatch(final MotionEvent pEvent, final int pPointerIndex, final int pAction) {
			final int pointerID = pEvent.getPointerId(pPointerIndex);
			if(!this.mEngine.isMultiTouch() && pointerID != this.mPrimaryPointerID) {
				return;
			}
			final Camera camera = this.mEngine.getCamera();
			final float scaleX = (this.getWidth() > 0) ? camera.getWidth() / this.getWidth() : 1;
			final float scaleY = (this.getHeight() > 0) ? camera.getHeight() / this.getHeight() : 1;
			this.mEngine.onTouchEvent(new TouchEvent(pAction,
					camera.getMinX() + pEvent.getX(pPointerIndex) * scaleX,
					camera.getMinY() + pEvent.getY(pPointerIndex) * scaleY, pointerID));
		}
	}
}
