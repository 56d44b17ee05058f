package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;

/**
 * Stand-in for the 2D engine's ChangeableText: a Shape holding text of at most the maximum length
 * given at construction (longer text is cut to it; null counts as empty). Its size is measured
 * with the Font on every setText: the widest line by the line count times the line height, lines
 * split at '\n'. Draws nothing.
 */
public class ChangeableText extends Shape {
	private final Font mFont;
	private final int mMaxLength;
	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pMaxLength) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mMaxLength = pMaxLength;
		this.setText(pText);
	}

	public void setText(final String pText) {
		String text = (pText == null) ? "" : pText;
		if(text.length() > this.mMaxLength) {
			text = text.substring(0, this.mMaxLength);
		}
		this.mText = text;
		float width = 0;
		final String[] lines = text.split("\n", -1);
		for(final String line : lines) {
			width = Math.max(width, this.mFont.getStringWidth(line));
		}
		this.setSize(width, lines.length * this.mFont.getLineHeight());
	}

	/** The text as shown (what a player reads; the game itself never asks). */
	public String getText() {
		return this.mText;
	}
}
