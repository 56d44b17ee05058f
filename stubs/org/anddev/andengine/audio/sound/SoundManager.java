package org.anddev.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 2D engine's SoundManager: keeps the Sounds made through it; controls nothing.
 */
public class SoundManager {
	private final List<Sound> mSounds = new ArrayList<Sound>();

	synchronized void add(final Sound pSound) {
		this.mSounds.add(pSound);
	}
}
