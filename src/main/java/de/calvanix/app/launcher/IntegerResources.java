/*
 * Five int constants, INTEGER_01 through INTEGER_05, declared in order with values 0x7f0e0000
 * through 0x7f0e0004.
 */
package de.calvanix.app.launcher;

public final class IntegerResources {

	/** 1 */
	public static final int INTEGER_01 = 0x7f0e0000;
	/** 2 */
	public static final int INTEGER_02 = 0x7f0e0001;
	/** 3 */
	public static final int INTEGER_03 = 0x7f0e0002;
	/** 4 */
	public static final int INTEGER_04 = 0x7f0e0003;
	/** 5 */
	public static final int INTEGER_05 = 0x7f0e0004;
}
