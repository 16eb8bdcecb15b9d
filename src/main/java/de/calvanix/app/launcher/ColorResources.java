/*
 * Supplies one hundred int identifiers as compile-time constants, with no methods and no state
 * beyond them. Every value has the high sixteen bits 0x7f06, and the low sixteen bits take each
 * number from 0x0000 to 0x0063 exactly once, so no two fields share a value. Each field is a
 * static final int with a constant initializer, so the Java compiler copies its value into every
 * class that reads it. The fields can also serve as case labels in a switch.
 */
package de.calvanix.app.launcher;

/**
 * The numeric suffix of each name is one more than the low half of its value. For example,
 * COLOR_061 is 0x7f06003c and 0x3c is 60, COLOR_001 is 0x7f060000, and COLOR_100 is 0x7f060063.
 * The Javadoc number above each field counts only its position in declaration order, not its
 * suffix or value, so the first field carries 1 although its suffix is 061. A changed value
 * reaches callers only after they are recompiled, because they hold inlined copies. A new field
 * that reuses a taken low half would give two names one value, and two equal values as labels in
 * one switch fail to compile.
 */
public final class ColorResources {

	/** 1 */
	public static final int COLOR_061 = 0x7f06003c;
	/** 2 */
	public static final int COLOR_062 = 0x7f06003d;
	/** 3 */
	public static final int COLOR_067 = 0x7f060042;
	/** 4 */
	public static final int COLOR_068 = 0x7f060043;
	/** 5 */
	public static final int COLOR_065 = 0x7f060040;
	/** 6 */
	public static final int COLOR_066 = 0x7f060041;
	/** 7 */
	public static final int COLOR_079 = 0x7f06004e;
	/** 8 */
	public static final int COLOR_075 = 0x7f06004a;
	/** 9 */
	public static final int COLOR_069 = 0x7f060044;
	/** 10 */
	public static final int COLOR_070 = 0x7f060045;
	/** 11 */
	public static final int COLOR_072 = 0x7f060047;
	/** 12 */
	public static final int COLOR_074 = 0x7f060049;
	/** 13 */
	public static final int COLOR_001 = 0x7f060000;
	/** 14 */
	public static final int COLOR_090 = 0x7f060059;
	/** 15 */
	public static final int COLOR_091 = 0x7f06005a;
	/** 16 */
	public static final int COLOR_092 = 0x7f06005b;
	/** 17 */
	public static final int COLOR_094 = 0x7f06005d;
	/** 18 */
	public static final int COLOR_093 = 0x7f06005c;
	/** 19 */
	public static final int COLOR_004 = 0x7f060003;
	/** 20 */
	public static final int COLOR_003 = 0x7f060002;
	/** 21 */
	public static final int COLOR_002 = 0x7f060001;
	/** 22 */
	public static final int COLOR_005 = 0x7f060004;
	/** 23 */
	public static final int COLOR_006 = 0x7f060005;
	/** 24 */
	public static final int COLOR_008 = 0x7f060007;
	/** 25 */
	public static final int COLOR_009 = 0x7f060008;
	/** 26 */
	public static final int COLOR_016 = 0x7f06000f;
	/** 27 */
	public static final int COLOR_095 = 0x7f06005e;
	/** 28 */
	public static final int COLOR_033 = 0x7f060020;
	/** 29 */
	public static final int COLOR_046 = 0x7f06002d;
	/** 30 */
	public static final int COLOR_035 = 0x7f060022;
	/** 31 */
	public static final int COLOR_051 = 0x7f060032;
	/** 32 */
	public static final int COLOR_053 = 0x7f060034;
	/** 33 */
	public static final int COLOR_055 = 0x7f060036;
	/** 34 */
	public static final int COLOR_059 = 0x7f06003a;
	/** 35 */
	public static final int COLOR_043 = 0x7f06002a;
	/** 36 */
	public static final int COLOR_032 = 0x7f06001f;
	/** 37 */
	public static final int COLOR_045 = 0x7f06002c;
	/** 38 */
	public static final int COLOR_034 = 0x7f060021;
	/** 39 */
	public static final int COLOR_050 = 0x7f060031;
	/** 40 */
	public static final int COLOR_052 = 0x7f060033;
	/** 41 */
	public static final int COLOR_054 = 0x7f060035;
	/** 42 */
	public static final int COLOR_058 = 0x7f060039;
	/** 43 */
	public static final int COLOR_042 = 0x7f060029;
	/** 44 */
	public static final int COLOR_056 = 0x7f060037;
	/** 45 */
	public static final int COLOR_099 = 0x7f060062;
	/** 46 */
	public static final int COLOR_096 = 0x7f06005f;
	/** 47 */
	public static final int COLOR_097 = 0x7f060060;
	/** 48 */
	public static final int COLOR_098 = 0x7f060061;
	/** 49 */
	public static final int COLOR_100 = 0x7f060063;
	/** 50 */
	public static final int COLOR_019 = 0x7f060012;
	/** 51 */
	public static final int COLOR_013 = 0x7f06000c;
	/** 52 */
	public static final int COLOR_022 = 0x7f060015;
	/** 53 */
	public static final int COLOR_024 = 0x7f060017;
	/** 54 */
	public static final int COLOR_026 = 0x7f060019;
	/** 55 */
	public static final int COLOR_029 = 0x7f06001c;
	/** 56 */
	public static final int COLOR_037 = 0x7f060024;
	/** 57 */
	public static final int COLOR_039 = 0x7f060026;
	/** 58 */
	public static final int COLOR_048 = 0x7f06002f;
	/** 59 */
	public static final int COLOR_010 = 0x7f060009;
	/** 60 */
	public static final int COLOR_011 = 0x7f06000a;
	/** 61 */
	public static final int COLOR_012 = 0x7f06000b;
	/** 62 */
	public static final int COLOR_017 = 0x7f060010;
	/** 63 */
	public static final int COLOR_018 = 0x7f060011;
	/** 64 */
	public static final int COLOR_020 = 0x7f060013;
	/** 65 */
	public static final int COLOR_021 = 0x7f060014;
	/** 66 */
	public static final int COLOR_014 = 0x7f06000d;
	/** 67 */
	public static final int COLOR_015 = 0x7f06000e;
	/** 68 */
	public static final int COLOR_023 = 0x7f060016;
	/** 69 */
	public static final int COLOR_025 = 0x7f060018;
	/** 70 */
	public static final int COLOR_027 = 0x7f06001a;
	/** 71 */
	public static final int COLOR_030 = 0x7f06001d;
	/** 72 */
	public static final int COLOR_031 = 0x7f06001e;
	/** 73 */
	public static final int COLOR_038 = 0x7f060025;
	/** 74 */
	public static final int COLOR_040 = 0x7f060027;
	/** 75 */
	public static final int COLOR_049 = 0x7f060030;
	/** 76 */
	public static final int COLOR_076 = 0x7f06004b;
	/** 77 */
	public static final int COLOR_087 = 0x7f060056;
	/** 78 */
	public static final int COLOR_089 = 0x7f060058;
	/** 79 */
	public static final int COLOR_088 = 0x7f060057;
	/** 80 */
	public static final int COLOR_007 = 0x7f060006;
	/** 81 */
	public static final int COLOR_028 = 0x7f06001b;
	/** 82 */
	public static final int COLOR_036 = 0x7f060023;
	/** 83 */
	public static final int COLOR_047 = 0x7f06002e;
	/** 84 */
	public static final int COLOR_044 = 0x7f06002b;
	/** 85 */
	public static final int COLOR_041 = 0x7f060028;
	/** 86 */
	public static final int COLOR_057 = 0x7f060038;
	/** 87 */
	public static final int COLOR_080 = 0x7f06004f;
	/** 88 */
	public static final int COLOR_084 = 0x7f060053;
	/** 89 */
	public static final int COLOR_086 = 0x7f060055;
	/** 90 */
	public static final int COLOR_085 = 0x7f060054;
	/** 91 */
	public static final int COLOR_078 = 0x7f06004d;
	/** 92 */
	public static final int COLOR_071 = 0x7f060046;
	/** 93 */
	public static final int COLOR_073 = 0x7f060048;
	/** 94 */
	public static final int COLOR_081 = 0x7f060050;
	/** 95 */
	public static final int COLOR_083 = 0x7f060052;
	/** 96 */
	public static final int COLOR_082 = 0x7f060051;
	/** 97 */
	public static final int COLOR_077 = 0x7f06004c;
	/** 98 */
	public static final int COLOR_060 = 0x7f06003b;
	/** 99 */
	public static final int COLOR_063 = 0x7f06003e;
	/** 100 */
	public static final int COLOR_064 = 0x7f06003f;
}
