package org.anddev.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 2D engine's MusicManager: keeps the Music made through it; controls nothing.
 */
public class MusicManager {
	private final List<Music> mMusics = new ArrayList<Music>();

	synchronized void add(final Music pMusic) {
		this.mMusics.add(pMusic);
	}
}
