package org.anddev.andengine.extension.input.touch.exception;

/**
 * Stand-in for the multi-touch extension's MultiTouchException: the checked exception a
 * MultiTouchController constructor declares.
 */
public class MultiTouchException extends Exception {
	private static final long serialVersionUID = 1L;

	public MultiTouchException(final String pMessage) {
		super(pMessage);
	}
}
