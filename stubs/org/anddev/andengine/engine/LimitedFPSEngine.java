package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;

/**
 * Stand-in for the 2D engine's LimitedFPSEngine: an Engine whose update thread ticks at most the
 * given number of times a second.
 */
public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions, pFramesPerSecond);
	}
}
