package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for the 2D engine's Texture (an atlas that regions are placed on): keeps its size and
 * options; holds no pixels and uploads nothing to a GPU.
 */
public class Texture {
	private final int mWidth;
	private final int mHeight;
	private final TextureOptions mTextureOptions;

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureOptions = pTextureOptions;
	}
}
