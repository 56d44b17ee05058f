package org.anddev.andengine.extension.input.touch.controller;

import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;

/**
 * Stand-in for the multi-touch extension's MultiTouchController: set on an Engine, it makes the
 * engine dispatch every pointer rather than only the first. It holds no state; the constructor
 * declares MultiTouchException, which the game catches, but every SDK this runs on has
 * multi-pointer MotionEvents, so it never throws.
 */
public class MultiTouchController {
	public MultiTouchController() throws MultiTouchException {
	}
}
