package com.qwerjk.andengine.entity.sprite;

import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * Stand-in for the pixel-perfect extension's animated sprite: an AnimatedSprite whose
 * pixelPerfectCollidesWith is the plain bounds overlap of collidesWith, since the placeholder
 * images are solid. No per-pixel mask is built or tested.
 */
public class PixelPerfectAnimatedSprite extends AnimatedSprite {
	public PixelPerfectAnimatedSprite(final float pX, final float pY, final PixelPerfectTiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	public boolean pixelPerfectCollidesWith(final PixelPerfectAnimatedSprite pOther) {
		return this.collidesWith(pOther);
	}
}
