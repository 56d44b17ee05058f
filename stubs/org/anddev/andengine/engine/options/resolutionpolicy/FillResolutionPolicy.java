package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the 2D engine's FillResolutionPolicy: the view fills its parent and touches are
 * scaled from the view's size to the camera's. A marker only; it measures nothing.
 */
public class FillResolutionPolicy {
}
