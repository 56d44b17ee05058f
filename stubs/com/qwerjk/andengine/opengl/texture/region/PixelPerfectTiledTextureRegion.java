package com.qwerjk.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for the pixel-perfect extension's tiled region: a TiledTextureRegion like any other.
 * It builds no per-pixel collision mask (the placeholder images are solid, so the bounds are the
 * mask).
 */
public class PixelPerfectTiledTextureRegion extends TiledTextureRegion {
	public PixelPerfectTiledTextureRegion(final Texture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight, pTileColumns, pTileRows);
	}

	@Override
	public PixelPerfectTiledTextureRegion clone() {
		return (PixelPerfectTiledTextureRegion) super.clone();
	}
}
