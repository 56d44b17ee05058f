package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for the 2D engine's Font: keeps its typeface, size, antialiasing and colour and
 * measures text with android.graphics.Paint (width by measureText, line height from the font
 * metrics, or the size when the metrics are empty). Renders no glyphs into its texture.
 */
public class Font {
	private final Texture mTexture;
	private final int mColor;
	private final Paint mPaint = new Paint();
	private final float mSize;

	public Font(final Texture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mTexture = pTexture;
		this.mColor = pColor;
		this.mSize = pSize;
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	public synchronized float getStringWidth(final String pText) {
		return this.mPaint.measureText(pText);
	}

	public synchronized float getLineHeight() {
		final Paint.FontMetrics metrics = this.mPaint.getFontMetrics();
		final float height = metrics.descent - metrics.ascent;
		return height > 0 ? height : this.mSize;
	}
}
