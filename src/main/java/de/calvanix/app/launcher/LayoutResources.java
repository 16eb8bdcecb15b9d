/*
 * Holds thirty-one int constants with high half 0x7f03, whose low halves take each number from
 * 0x0000 to 0x001e once, so no two fields are equal. As constant variables, they are inlined by
 * the Java compiler into every class that reads them.
 */
package de.calvanix.app.launcher;

/**
 * LAYOUT_NN has low half NN minus one; for example, LAYOUT_27 is 0x7f03001a and 0x1a is 26. Fields
 * 27 to 31 are declared first and 01 to 26 follow, so the Javadoc position numbers do not match
 * the suffixes.
 */
public final class LayoutResources {

	/** 1 */
	public static final int LAYOUT_27 = 0x7f03001a;
	/** 2 */
	public static final int LAYOUT_28 = 0x7f03001b;
	/** 3 */
	public static final int LAYOUT_29 = 0x7f03001c;
	/** 4 */
	public static final int LAYOUT_30 = 0x7f03001d;
	/** 5 */
	public static final int LAYOUT_31 = 0x7f03001e;
	/** 6 */
	public static final int LAYOUT_01 = 0x7f030000;
	/** 7 */
	public static final int LAYOUT_02 = 0x7f030001;
	/** 8 */
	public static final int LAYOUT_03 = 0x7f030002;
	/** 9 */
	public static final int LAYOUT_04 = 0x7f030003;
	/** 10 */
	public static final int LAYOUT_05 = 0x7f030004;
	/** 11 */
	public static final int LAYOUT_06 = 0x7f030005;
	/** 12 */
	public static final int LAYOUT_07 = 0x7f030006;
	/** 13 */
	public static final int LAYOUT_08 = 0x7f030007;
	/** 14 */
	public static final int LAYOUT_09 = 0x7f030008;
	/** 15 */
	public static final int LAYOUT_10 = 0x7f030009;
	/** 16 */
	public static final int LAYOUT_11 = 0x7f03000a;
	/** 17 */
	public static final int LAYOUT_12 = 0x7f03000b;
	/** 18 */
	public static final int LAYOUT_13 = 0x7f03000c;
	/** 19 */
	public static final int LAYOUT_14 = 0x7f03000d;
	/** 20 */
	public static final int LAYOUT_15 = 0x7f03000e;
	/** 21 */
	public static final int LAYOUT_16 = 0x7f03000f;
	/** 22 */
	public static final int LAYOUT_17 = 0x7f030010;
	/** 23 */
	public static final int LAYOUT_18 = 0x7f030011;
	/** 24 */
	public static final int LAYOUT_19 = 0x7f030012;
	/** 25 */
	public static final int LAYOUT_20 = 0x7f030013;
	/** 26 */
	public static final int LAYOUT_21 = 0x7f030014;
	/** 27 */
	public static final int LAYOUT_22 = 0x7f030015;
	/** 28 */
	public static final int LAYOUT_23 = 0x7f030016;
	/** 29 */
	public static final int LAYOUT_24 = 0x7f030017;
	/** 30 */
	public static final int LAYOUT_25 = 0x7f030018;
	/** 31 */
	public static final int LAYOUT_26 = 0x7f030019;
}
