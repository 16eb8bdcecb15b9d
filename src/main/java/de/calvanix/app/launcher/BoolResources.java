/*
 * Holds two int constants sharing high half 0x7f0a, low halves 0x0000 and 0x0001.
 */
package de.calvanix.app.launcher;

public final class BoolResources {

	/** 1 */
	public static final int BOOL_02 = 0x7f0a0001;
	/** 2 */
	public static final int BOOL_01 = 0x7f0a0000;
}
