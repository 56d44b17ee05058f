package org.anddev.andengine.util;

/**
 * Stand-in for the 2D engine's MathUtils: the two power-of-two helpers the game calls.
 */
public class MathUtils {
	public static boolean isPowerOfTwo(final int pNumber) {
		return pNumber > 0 && (pNumber & (pNumber - 1)) == 0;
	}

	/** The smallest power of two that is at least pNumber (1 for pNumber below 2). */
	public static int nextPowerOfTwo(final int pNumber) {
		int result = 1;
		while(result < pNumber) {
			result <<= 1;
		}
		return result;
	}
}
