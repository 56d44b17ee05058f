package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

/**
 * Stand-in for the 2D engine's Music: a silent BaseAudioEntity made by MusicFactory from an asset
 * that exists; no MediaPlayer.
 */
public class Music extends BaseAudioEntity {
	Music() {
	}
}
