/*
 * Supplies one hundred ten int identifiers as compile-time constants, with no methods or state.
 * Every value has the high sixteen bits 0x7f09, and the low halves take each number from 0x0000 to
 * 0x006d exactly once, so each field has its own value. No other constant class alongside it
 * shares that high half, which keeps these values apart from theirs. Because each field is a
 * static final int with a constant initializer, the Java compiler copies its value into the
 * reading classes, and the fields may be used as switch case labels.
 */
package de.calvanix.app.launcher;

/**
 * Each suffix is one more than the field's low half. For example, STRING_034 is 0x7f090021 with
 * 0x21 equal to 33, STRING_001 is 0x7f090000, and STRING_110 is 0x7f09006d. Declaration order is
 * mixed, so the Javadoc number above a field is only its position, and the first field carries 1
 * with suffix 034. Since callers keep inlined copies, a changed value reaches them only after
 * recompiling. A new field reusing a taken low half would make two names equal, and two equal case
 * labels in one switch fail to compile.
 */
public final class StringResources {

	/** 1 */
	public static final int STRING_034 = 0x7f090021;
	/** 2 */
	public static final int STRING_055 = 0x7f090036;
	/** 3 */
	public static final int STRING_066 = 0x7f090041;
	/** 4 */
	public static final int STRING_065 = 0x7f090040;
	/** 5 */
	public static final int STRING_067 = 0x7f090042;
	/** 6 */
	public static final int STRING_072 = 0x7f090047;
	/** 7 */
	public static final int STRING_068 = 0x7f090043;
	/** 8 */
	public static final int STRING_074 = 0x7f090049;
	/** 9 */
	public static final int STRING_069 = 0x7f090044;
	/** 10 */
	public static final int STRING_070 = 0x7f090045;
	/** 11 */
	public static final int STRING_071 = 0x7f090046;
	/** 12 */
	public static final int STRING_075 = 0x7f09004a;
	/** 13 */
	public static final int STRING_056 = 0x7f090037;
	/** 14 */
	public static final int STRING_061 = 0x7f09003c;
	/** 15 */
	public static final int STRING_073 = 0x7f090048;
	/** 16 */
	public static final int STRING_045 = 0x7f09002c;
	/** 17 */
	public static final int STRING_053 = 0x7f090034;
	/** 18 */
	public static final int STRING_030 = 0x7f09001d;
	/** 19 */
	public static final int STRING_076 = 0x7f09004b;
	/** 20 */
	public static final int STRING_036 = 0x7f090023;
	/** 21 */
	public static final int STRING_077 = 0x7f09004c;
	/** 22 */
	public static final int STRING_078 = 0x7f09004d;
	/** 23 */
	public static final int STRING_079 = 0x7f09004e;
	/** 24 */
	public static final int STRING_080 = 0x7f09004f;
	/** 25 */
	public static final int STRING_017 = 0x7f090010;
	/** 26 */
	public static final int STRING_011 = 0x7f09000a;
	/** 27 */
	public static final int STRING_041 = 0x7f090028;
	/** 28 */
	public static final int STRING_020 = 0x7f090013;
	/** 29 */
	public static final int STRING_001 = 0x7f090000;
	/** 30 */
	public static final int STRING_002 = 0x7f090001;
	/** 31 */
	public static final int STRING_008 = 0x7f090007;
	/** 32 */
	public static final int STRING_009 = 0x7f090008;
	/** 33 */
	public static final int STRING_003 = 0x7f090002;
	/** 34 */
	public static final int STRING_012 = 0x7f09000b;
	/** 35 */
	public static final int STRING_098 = 0x7f090061;
	/** 36 */
	public static final int STRING_027 = 0x7f09001a;
	/** 37 */
	public static final int STRING_024 = 0x7f090017;
	/** 38 */
	public static final int STRING_026 = 0x7f090019;
	/** 39 */
	public static final int STRING_094 = 0x7f09005d;
	/** 40 */
	public static final int STRING_093 = 0x7f09005c;
	/** 41 */
	public static final int STRING_092 = 0x7f09005b;
	/** 42 */
	public static final int STRING_091 = 0x7f09005a;
	/** 43 */
	public static final int STRING_083 = 0x7f090052;
	/** 44 */
	public static final int STRING_095 = 0x7f09005e;
	/** 45 */
	public static final int STRING_090 = 0x7f090059;
	/** 46 */
	public static final int STRING_089 = 0x7f090058;
	/** 47 */
	public static final int STRING_088 = 0x7f090057;
	/** 48 */
	public static final int STRING_087 = 0x7f090056;
	/** 49 */
	public static final int STRING_084 = 0x7f090053;
	/** 50 */
	public static final int STRING_086 = 0x7f090055;
	/** 51 */
	public static final int STRING_085 = 0x7f090054;
	/** 52 */
	public static final int STRING_010 = 0x7f090009;
	/** 53 */
	public static final int STRING_096 = 0x7f09005f;
	/** 54 */
	public static final int STRING_016 = 0x7f09000f;
	/** 55 */
	public static final int STRING_015 = 0x7f09000e;
	/** 56 */
	public static final int STRING_018 = 0x7f090011;
	/** 57 */
	public static final int STRING_028 = 0x7f09001b;
	/** 58 */
	public static final int STRING_064 = 0x7f09003f;
	/** 59 */
	public static final int STRING_019 = 0x7f090012;
	/** 60 */
	public static final int STRING_006 = 0x7f090005;
	/** 61 */
	public static final int STRING_007 = 0x7f090006;
	/** 62 */
	public static final int STRING_025 = 0x7f090018;
	/** 63 */
	public static final int STRING_005 = 0x7f090004;
	/** 64 */
	public static final int STRING_037 = 0x7f090024;
	/** 65 */
	public static final int STRING_082 = 0x7f090051;
	/** 66 */
	public static final int STRING_021 = 0x7f090014;
	/** 67 */
	public static final int STRING_081 = 0x7f090050;
	/** 68 */
	public static final int STRING_013 = 0x7f09000c;
	/** 69 */
	public static final int STRING_108 = 0x7f09006b;
	/** 70 */
	public static final int STRING_104 = 0x7f090067;
	/** 71 */
	public static final int STRING_097 = 0x7f090060;
	/** 72 */
	public static final int STRING_099 = 0x7f090062;
	/** 73 */
	public static final int STRING_105 = 0x7f090068;
	/** 74 */
	public static final int STRING_106 = 0x7f090069;
	/** 75 */
	public static final int STRING_100 = 0x7f090063;
	/** 76 */
	public static final int STRING_103 = 0x7f090066;
	/** 77 */
	public static final int STRING_110 = 0x7f09006d;
	/** 78 */
	public static final int STRING_109 = 0x7f09006c;
	/** 79 */
	public static final int STRING_102 = 0x7f090065;
	/** 80 */
	public static final int STRING_039 = 0x7f090026;
	/** 81 */
	public static final int STRING_101 = 0x7f090064;
	/** 82 */
	public static final int STRING_022 = 0x7f090015;
	/** 83 */
	public static final int STRING_004 = 0x7f090003;
	/** 84 */
	public static final int STRING_035 = 0x7f090022;
	/** 85 */
	public static final int STRING_023 = 0x7f090016;
	/** 86 */
	public static final int STRING_014 = 0x7f09000d;
	/** 87 */
	public static final int STRING_038 = 0x7f090025;
	/** 88 */
	public static final int STRING_107 = 0x7f09006a;
	/** 89 */
	public static final int STRING_040 = 0x7f090027;
	/** 90 */
	public static final int STRING_058 = 0x7f090039;
	/** 91 */
	public static final int STRING_057 = 0x7f090038;
	/** 92 */
	public static final int STRING_043 = 0x7f09002a;
	/** 93 */
	public static final int STRING_042 = 0x7f090029;
	/** 94 */
	public static final int STRING_059 = 0x7f09003a;
	/** 95 */
	public static final int STRING_031 = 0x7f09001e;
	/** 96 */
	public static final int STRING_032 = 0x7f09001f;
	/** 97 */
	public static final int STRING_063 = 0x7f09003e;
	/** 98 */
	public static final int STRING_062 = 0x7f09003d;
	/** 99 */
	public static final int STRING_046 = 0x7f09002d;
	/** 100 */
	public static final int STRING_047 = 0x7f09002e;
	/** 101 */
	public static final int STRING_054 = 0x7f090035;
	/** 102 */
	public static final int STRING_060 = 0x7f09003b;
	/** 103 */
	public static final int STRING_050 = 0x7f090031;
	/** 104 */
	public static final int STRING_048 = 0x7f09002f;
	/** 105 */
	public static final int STRING_029 = 0x7f09001c;
	/** 106 */
	public static final int STRING_052 = 0x7f090033;
	/** 107 */
	public static final int STRING_049 = 0x7f090030;
	/** 108 */
	public static final int STRING_044 = 0x7f09002b;
	/** 109 */
	public static final int STRING_051 = 0x7f090032;
	/** 110 */
	public static final int STRING_033 = 0x7f090020;
}
