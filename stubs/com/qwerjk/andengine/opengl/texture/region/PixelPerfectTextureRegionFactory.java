package com.qwerjk.andengine.opengl.texture.region;

import android.content.Context;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * Stand-in for the pixel-perfect extension's region factory: the tiled form only, with its own
 * asset base path, sized by the asset image's bounds as in TextureRegionFactory (a missing asset
 * throws IllegalArgumentException). Reads no pixels and builds no collision mask.
 */
public class PixelPerfectTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static PixelPerfectTiledTextureRegion createTiledFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final int[] size = TextureRegionFactory.readImageSize(pContext, sAssetBasePath + pAssetPath);
		return new PixelPerfectTiledTextureRegion(pTexture, pTexturePositionX, pTexturePositionY, size[0], size[1], pTileColumns, pTileRows);
	}
}
