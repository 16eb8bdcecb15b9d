/*
 * Holds fifteen int constants with high half 0x7f0c; the low halves cover 0x0000 to 0x000e once
 * each. ID_NN has low half NN minus one, as in ID_14 = 0x7f0c000d, where 0x0d is 13. Fields are
 * declared in mixed order.
 */
package de.calvanix.app.launcher;

public final class IdResources {

	/** 1 */
	public static final int ID_02 = 0x7f0c0001;
	/** 2 */
	public static final int ID_03 = 0x7f0c0002;
	/** 3 */
	public static final int ID_07 = 0x7f0c0006;
	/** 4 */
	public static final int ID_05 = 0x7f0c0004;
	/** 5 */
	public static final int ID_06 = 0x7f0c0005;
	/** 6 */
	public static final int ID_04 = 0x7f0c0003;
	/** 7 */
	public static final int ID_08 = 0x7f0c0007;
	/** 8 */
	public static final int ID_01 = 0x7f0c0000;
	/** 9 */
	public static final int ID_14 = 0x7f0c000d;
	/** 10 */
	public static final int ID_15 = 0x7f0c000e;
	/** 11 */
	public static final int ID_11 = 0x7f0c000a;
	/** 12 */
	public static final int ID_09 = 0x7f0c0008;
	/** 13 */
	public static final int ID_10 = 0x7f0c0009;
	/** 14 */
	public static final int ID_13 = 0x7f0c000c;
	/** 15 */
	public static final int ID_12 = 0x7f0c000b;
}
