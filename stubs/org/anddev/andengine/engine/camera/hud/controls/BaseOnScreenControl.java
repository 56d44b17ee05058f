package org.anddev.andengine.engine.camera.hud.controls;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for the 2D engine's on-screen control base: a Scene (set as a child scene) holding the
 * base and knob sprites. A touch going down inside the base's bounds (scaled, see Shape) takes
 * the control for that pointer: its moves set the value per axis through onControlTouched, from
 * the offset to the base's centre (y downward), and lifting or cancelling returns the value to
 * 0,0. Touches it does not take are left to the parent scene; while hidden it takes none. Every
 * timeBetweenUpdates seconds of engine ticks the listener's onControlChange gets the current
 * values. The knob is moved toward the value (refreshControlKnobPosition). Draws nothing.
 */
public abstract class BaseOnScreenControl extends Scene {
	public interface IOnScreenControlListener {
		void onControlChange(BaseOnScreenControl pBaseOnScreenControl, float pValueX, float pValueY);
	}

	private final Sprite mControlBase;
	private final Sprite mControlKnob;
	private final Camera mCamera;
	private final float mTimeBetweenUpdates;
	private final IOnScreenControlListener mOnScreenControlListener;
	private float mSecondsSinceUpdate;
	private float mValueX;
	private float mValueY;
	private int mActivePointerID = -1;

	public BaseOnScreenControl(final float pX, final float pY, final Camera pCamera, final TextureRegion pControlBaseTextureRegion, final TextureRegion pControlKnobTextureRegion, final float pTimeBetweenUpdates, final IOnScreenControlListener pOnScreenControlListener) {
		super(1);
		this.mCamera = pCamera;
		this.mTimeBetweenUpdates = pTimeBetweenUpdates;
		this.mOnScreenControlListener = pOnScreenControlListener;
		this.mControlBase = new Sprite(pX, pY, pControlBaseTextureRegion);
		this.mControlKnob = new Sprite(0, 0, pControlKnobTextureRegion);
		this.getTopLayer().addEntity(this.mControlBase);
		this.getTopLayer().addEntity(this.mControlKnob);
		this.refreshControlKnobPosition();
		this.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(final float pSecondsElapsed) {
				BaseOnScreenControl.this.onUpdateControl(pSecondsElapsed);
			}

			@Override
			public void reset() {
				BaseOnScreenControl.this.mSecondsSinceUpdate = 0;
			}
		});
	}

	public Sprite getControlBase() {
		return this.mControlBase;
	}

	public Sprite getControlKnob() {
		return this.mControlKnob;
	}

	/** Centres the knob on the base, shifted toward the current value up to the base's rim. */
	public void refreshControlKnobPosition() {
		final Sprite base = this.mControlBase;
		final Sprite knob = this.mControlKnob;
		final float reachX = Math.max(0, (base.getBoundsWidth() - knob.getBoundsWidth()) / 2);
		final float reachY = Math.max(0, (base.getBoundsHeight() - knob.getBoundsHeight()) / 2);
		final float centerX = base.getBoundsLeft() + base.getBoundsWidth() / 2 + this.mValueX * reachX;
		final float centerY = base.getBoundsTop() + base.getBoundsHeight() / 2 + this.mValueY * reachY;
		knob.setPosition(centerX - knob.getWidth() / 2, centerY - knob.getHeight() / 2);
	}

	/** Maps a touch's offset from the base's centre to values with setValues. */
	protected abstract void onControlTouched(float pOffsetX, float pOffsetY);

	protected void setValues(final float pValueX, final float pValueY) {
		this.mValueX = pValueX;
		this.mValueY = pValueY;
		this.refreshControlKnobPosition();
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int action = pSceneTouchEvent.getAction();
		final int pointerID = pSceneTouchEvent.getPointerID();
		if(!this.isVisible()) {
			this.release();
			return false;
		}
		if(this.mActivePointerID == -1) {
			if(action != TouchEvent.ACTION_DOWN || !this.mControlBase.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				return false;
			}
			this.mActivePointerID = pointerID;
		} else if(pointerID != this.mActivePointerID) {
			return false;
		}
		if(action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
			this.release();
		} else {
			final Sprite base = this.mControlBase;
			this.onControlTouched(pSceneTouchEvent.getX() - (base.getBoundsLeft() + base.getBoundsWidth() / 2),
					pSceneTouchEvent.getY() - (base.getBoundsTop() + base.getBoundsHeight() / 2));
		}
		return true;
	}

	private void release() {
		if(this.mActivePointerID != -1) {
			this.mActivePointerID = -1;
			this.setValues(0, 0);
		}
	}

	private void onUpdateControl(final float pSecondsElapsed) {
		this.mSecondsSinceUpdate += pSecondsElapsed;
		while(this.mSecondsSinceUpdate >= this.mTimeBetweenUpdates) {
			this.mSecondsSinceUpdate -= this.mTimeBetweenUpdates;
			this.mOnScreenControlListener.onControlChange(this, this.mValueX, this.mValueY);
		}
	}
}
