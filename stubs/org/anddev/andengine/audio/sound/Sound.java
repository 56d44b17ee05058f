package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

/**
 * Stand-in for the 2D engine's Sound: a silent BaseAudioEntity made by SoundFactory from an asset
 * that exists; no SoundPool.
 */
public class Sound extends BaseAudioEntity {
	Sound() {
	}
}
