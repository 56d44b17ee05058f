package org.anddev.andengine.engine.handler;

/**
 * Stand-in for the 2D engine's IUpdateHandler: called once per engine tick with the seconds
 * elapsed since the previous tick; reset() is called by Scene.reset().
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
