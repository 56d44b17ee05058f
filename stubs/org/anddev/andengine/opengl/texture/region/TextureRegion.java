package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for the 2D engine's TextureRegion: a rectangle of an image placed on a texture. Keeps
 * the texture, the position on it, the image's size and a horizontal-flip flag; holds no pixels.
 * A plain region is one tile, the whole image.
 */
public class TextureRegion {
	private final Texture mTexture;
	private final int mTexturePositionX;
	private final int mTexturePositionY;
	private final int mWidth;
	private final int mHeight;
	private boolean mFlippedHorizontal;

	public TextureRegion(final Texture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.mTexturePositionX = pTexturePositionX;
		this.mTexturePositionY = pTexturePositionY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** The texture that the image was loaded on (one per image in the game). */
	public Texture getTexture() {
		return this.mTexture;
	}

	/** The width of the whole image. */
	public int getWidth() {
		return this.mWidth;
	}

	/** The height of the whole image. */
	public int getHeight() {
		return this.mHeight;
	}

	public int getTileWidth() {
		return this.mWidth;
	}

	public int getTileHeight() {
		return this.mHeight;
	}

	public boolean isFlippedHorizontal() {
		return this.mFlippedHorizontal;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		this.mFlippedHorizontal = pFlippedHorizontal;
	}
}
