package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 2D engine's FontManager: remembers the loaded fonts; no glyphs are prepared.
 */
public class FontManager {
	private final List<Font> mFonts = new ArrayList<Font>();

	public synchronized void loadFonts(final Font... pFonts) {
		for(final Font font : pFonts) {
			if(!this.mFonts.contains(font)) {
				this.mFonts.add(font);
			}
		}
	}
}
