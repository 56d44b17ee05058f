package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for the 2D engine's TiledTextureRegion: an image cut into columns x rows equal tiles,
 * numbered row by row from 0. getWidth/getHeight are the whole image; a tile is width/columns by
 * height/rows. The region holds the current tile index, so sprites built on one region share
 * their frame (the game clones a region where a sprite needs its own); clone() is an independent
 * copy. Holds no pixels.
 */
public class TiledTextureRegion extends TextureRegion implements Cloneable {
	private final int mTileColumns;
	private final int mTileRows;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final Texture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight);
		if(pTileColumns < 1 || pTileRows < 1) {
			throw new IllegalArgumentException("Tile columns and rows must be at least 1: " + pTileColumns + "x" + pTileRows);
		}
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	@Override
	public int getTileWidth() {
		return this.getWidth() / this.mTileColumns;
	}

	@Override
	public int getTileHeight() {
		return this.getHeight() / this.mTileRows;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	/** Any index is kept as given (the game sets indices past the tile count on one-tile images). */
	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	/** Steps to the next tile, from the last back to 0. */
	public void nextTile() {
		this.mCurrentTileIndex = (this.mCurrentTileIndex + 1) % this.getTileCount();
	}

	@Override
	public TiledTextureRegion clone() {
		try {
			return (TiledTextureRegion) super.clone();
		} catch(final CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
