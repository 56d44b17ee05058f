package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for the 2D engine's TextureOptions: the two presets the game names, kept as plain
 * flags; no GL filtering or wrapping is set up.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions(false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true);

	private final boolean mPreMultiplyAlpha;

	private TextureOptions(final boolean pPreMultiplyAlpha) {
		this.mPreMultiplyAlpha = pPreMultiplyAlpha;
	}
}
