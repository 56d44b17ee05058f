package org.anddev.andengine.engine.camera.hud.controls;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for the 2D engine's DigitalOnScreenControl: a BaseOnScreenControl whose value is -1, 0
 * or 1 on one axis at a time, the axis on which the touch is farther from the base's centre
 * (horizontal on a tie; 0,0 at the centre itself). Y grows downward, so 1 is down. No dead zone.
 */
public class DigitalOnScreenControl extends BaseOnScreenControl {
	public DigitalOnScreenControl(final float pX, final float pY, final Camera pCamera, final TextureRegion pControlBaseTextureRegion, final TextureRegion pControlKnobTextureRegion, final float pTimeBetweenUpdates, final IOnScreenControlListener pOnScreenControlListener) {
		super(pX, pY, pCamera, pControlBaseTextureRegion, pControlKnobTextureRegion, pTimeBetweenUpdates, pOnScreenControlListener);
	}

	@Override
	protected void onControlTouched(final float pOffsetX, final float pOffsetY) {
		if(Math.abs(pOffsetX) >= Math.abs(pOffsetY)) {
			this.setValues(Math.signum(pOffsetX), 0);
		} else {
			this.setValues(0, Math.signum(pOffsetY));
		}
	}
}
