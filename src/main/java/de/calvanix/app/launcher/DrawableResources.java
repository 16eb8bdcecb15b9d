/*
 * Supplies one hundred forty-seven int identifiers as compile-time constants and nothing else.
 * Every value carries the high sixteen bits 0x7f02, and the low halves take each number from
 * 0x0000 to 0x0092 exactly once, so every field has a distinct value. No other constant class
 * alongside it uses 0x7f02 as its high half, so these values never coincide with theirs. The Java
 * compiler inlines each static final int into the classes that read it, and the fields are legal
 * switch case labels and annotation arguments.
 */
package de.calvanix.app.launcher;

/**
 * The suffix of each name is one more than its low half. For example, DRAWABLE_131 is 0x7f020082
 * with 0x82 equal to 130, and DRAWABLE_147 is 0x7f020092. Fields are declared in consecutive runs:
 * 027 to 052, then 001, 079 to 104, 053 to 078, 002, 131 to 147, 105 to 130, and finally 003 to
 * 026. As a result, the Javadoc position numbers follow this order and not the suffixes, so
 * DRAWABLE_027 carries 1. Callers hold inlined copies, so a changed value takes effect only when
 * they are recompiled, and a reused low half would give two names one value.
 */
public final class DrawableResources {

	/** 1 */
	public static final int DRAWABLE_027 = 0x7f02001a;
	/** 2 */
	public static final int DRAWABLE_028 = 0x7f02001b;
	/** 3 */
	public static final int DRAWABLE_029 = 0x7f02001c;
	/** 4 */
	public static final int DRAWABLE_030 = 0x7f02001d;
	/** 5 */
	public static final int DRAWABLE_031 = 0x7f02001e;
	/** 6 */
	public static final int DRAWABLE_032 = 0x7f02001f;
	/** 7 */
	public static final int DRAWABLE_033 = 0x7f020020;
	/** 8 */
	public static final int DRAWABLE_034 = 0x7f020021;
	/** 9 */
	public static final int DRAWABLE_035 = 0x7f020022;
	/** 10 */
	public static final int DRAWABLE_036 = 0x7f020023;
	/** 11 */
	public static final int DRAWABLE_037 = 0x7f020024;
	/** 12 */
	public static final int DRAWABLE_038 = 0x7f020025;
	/** 13 */
	public static final int DRAWABLE_039 = 0x7f020026;
	/** 14 */
	public static final int DRAWABLE_040 = 0x7f020027;
	/** 15 */
	public static final int DRAWABLE_041 = 0x7f020028;
	/** 16 */
	public static final int DRAWABLE_042 = 0x7f020029;
	/** 17 */
	public static final int DRAWABLE_043 = 0x7f02002a;
	/** 18 */
	public static final int DRAWABLE_044 = 0x7f02002b;
	/** 19 */
	public static final int DRAWABLE_045 = 0x7f02002c;
	/** 20 */
	public static final int DRAWABLE_046 = 0x7f02002d;
	/** 21 */
	public static final int DRAWABLE_047 = 0x7f02002e;
	/** 22 */
	public static final int DRAWABLE_048 = 0x7f02002f;
	/** 23 */
	public static final int DRAWABLE_049 = 0x7f020030;
	/** 24 */
	public static final int DRAWABLE_050 = 0x7f020031;
	/** 25 */
	public static final int DRAWABLE_051 = 0x7f020032;
	/** 26 */
	public static final int DRAWABLE_052 = 0x7f020033;
	/** 27 */
	public static final int DRAWABLE_001 = 0x7f020000;
	/** 28 */
	public static final int DRAWABLE_079 = 0x7f02004e;
	/** 29 */
	public static final int DRAWABLE_080 = 0x7f02004f;
	/** 30 */
	public static final int DRAWABLE_081 = 0x7f020050;
	/** 31 */
	public static final int DRAWABLE_082 = 0x7f020051;
	/** 32 */
	public static final int DRAWABLE_083 = 0x7f020052;
	/** 33 */
	public static final int DRAWABLE_084 = 0x7f020053;
	/** 34 */
	public static final int DRAWABLE_085 = 0x7f020054;
	/** 35 */
	public static final int DRAWABLE_086 = 0x7f020055;
	/** 36 */
	public static final int DRAWABLE_087 = 0x7f020056;
	/** 37 */
	public static final int DRAWABLE_088 = 0x7f020057;
	/** 38 */
	public static final int DRAWABLE_089 = 0x7f020058;
	/** 39 */
	public static final int DRAWABLE_090 = 0x7f020059;
	/** 40 */
	public static final int DRAWABLE_091 = 0x7f02005a;
	/** 41 */
	public static final int DRAWABLE_092 = 0x7f02005b;
	/** 42 */
	public static final int DRAWABLE_093 = 0x7f02005c;
	/** 43 */
	public static final int DRAWABLE_094 = 0x7f02005d;
	/** 44 */
	public static final int DRAWABLE_095 = 0x7f02005e;
	/** 45 */
	public static final int DRAWABLE_096 = 0x7f02005f;
	/** 46 */
	public static final int DRAWABLE_097 = 0x7f020060;
	/** 47 */
	public static final int DRAWABLE_098 = 0x7f020061;
	/** 48 */
	public static final int DRAWABLE_099 = 0x7f020062;
	/** 49 */
	public static final int DRAWABLE_100 = 0x7f020063;
	/** 50 */
	public static final int DRAWABLE_101 = 0x7f020064;
	/** 51 */
	public static final int DRAWABLE_102 = 0x7f020065;
	/** 52 */
	public static final int DRAWABLE_103 = 0x7f020066;
	/** 53 */
	public static final int DRAWABLE_104 = 0x7f020067;
	/** 54 */
	public static final int DRAWABLE_053 = 0x7f020034;
	/** 55 */
	public static final int DRAWABLE_054 = 0x7f020035;
	/** 56 */
	public static final int DRAWABLE_055 = 0x7f020036;
	/** 57 */
	public static final int DRAWABLE_056 = 0x7f020037;
	/** 58 */
	public static final int DRAWABLE_057 = 0x7f020038;
	/** 59 */
	public static final int DRAWABLE_058 = 0x7f020039;
	/** 60 */
	public static final int DRAWABLE_059 = 0x7f02003a;
	/** 61 */
	public static final int DRAWABLE_060 = 0x7f02003b;
	/** 62 */
	public static final int DRAWABLE_061 = 0x7f02003c;
	/** 63 */
	public static final int DRAWABLE_062 = 0x7f02003d;
	/** 64 */
	public static final int DRAWABLE_063 = 0x7f02003e;
	/** 65 */
	public static final int DRAWABLE_064 = 0x7f02003f;
	/** 66 */
	public static final int DRAWABLE_065 = 0x7f020040;
	/** 67 */
	public static final int DRAWABLE_066 = 0x7f020041;
	/** 68 */
	public static final int DRAWABLE_067 = 0x7f020042;
	/** 69 */
	public static final int DRAWABLE_068 = 0x7f020043;
	/** 70 */
	public static final int DRAWABLE_069 = 0x7f020044;
	/** 71 */
	public static final int DRAWABLE_070 = 0x7f020045;
	/** 72 */
	public static final int DRAWABLE_071 = 0x7f020046;
	/** 73 */
	public static final int DRAWABLE_072 = 0x7f020047;
	/** 74 */
	public static final int DRAWABLE_073 = 0x7f020048;
	/** 75 */
	public static final int DRAWABLE_074 = 0x7f020049;
	/** 76 */
	public static final int DRAWABLE_075 = 0x7f02004a;
	/** 77 */
	public static final int DRAWABLE_076 = 0x7f02004b;
	/** 78 */
	public static final int DRAWABLE_077 = 0x7f02004c;
	/** 79 */
	public static final int DRAWABLE_078 = 0x7f02004d;
	/** 80 */
	public static final int DRAWABLE_002 = 0x7f020001;
	/** 81 */
	public static final int DRAWABLE_131 = 0x7f020082;
	/** 82 */
	public static final int DRAWABLE_132 = 0x7f020083;
	/** 83 */
	public static final int DRAWABLE_133 = 0x7f020084;
	/** 84 */
	public static final int DRAWABLE_134 = 0x7f020085;
	/** 85 */
	public static final int DRAWABLE_135 = 0x7f020086;
	/** 86 */
	public static final int DRAWABLE_136 = 0x7f020087;
	/** 87 */
	public static final int DRAWABLE_137 = 0x7f020088;
	/** 88 */
	public static final int DRAWABLE_138 = 0x7f020089;
	/** 89 */
	public static final int DRAWABLE_139 = 0x7f02008a;
	/** 90 */
	public static final int DRAWABLE_140 = 0x7f02008b;
	/** 91 */
	public static final int DRAWABLE_141 = 0x7f02008c;
	/** 92 */
	public static final int DRAWABLE_142 = 0x7f02008d;
	/** 93 */
	public static final int DRAWABLE_143 = 0x7f02008e;
	/** 94 */
	public static final int DRAWABLE_144 = 0x7f02008f;
	/** 95 */
	public static final int DRAWABLE_145 = 0x7f020090;
	/** 96 */
	public static final int DRAWABLE_146 = 0x7f020091;
	/** 97 */
	public static final int DRAWABLE_147 = 0x7f020092;
	/** 98 */
	public static final int DRAWABLE_105 = 0x7f020068;
	/** 99 */
	public static final int DRAWABLE_106 = 0x7f020069;
	/** 100 */
	public static final int DRAWABLE_107 = 0x7f02006a;
	/** 101 */
	public static final int DRAWABLE_108 = 0x7f02006b;
	/** 102 */
	public static final int DRAWABLE_109 = 0x7f02006c;
	/** 103 */
	public static final int DRAWABLE_110 = 0x7f02006d;
	/** 104 */
	public static final int DRAWABLE_111 = 0x7f02006e;
	/** 105 */
	public static final int DRAWABLE_112 = 0x7f02006f;
	/** 106 */
	public static final int DRAWABLE_113 = 0x7f020070;
	/** 107 */
	public static final int DRAWABLE_114 = 0x7f020071;
	/** 108 */
	public static final int DRAWABLE_115 = 0x7f020072;
	/** 109 */
	public static final int DRAWABLE_116 = 0x7f020073;
	/** 110 */
	public static final int DRAWABLE_117 = 0x7f020074;
	/** 111 */
	public static final int DRAWABLE_118 = 0x7f020075;
	/** 112 */
	public static final int DRAWABLE_119 = 0x7f020076;
	/** 113 */
	public static final int DRAWABLE_120 = 0x7f020077;
	/** 114 */
	public static final int DRAWABLE_121 = 0x7f020078;
	/** 115 */
	public static final int DRAWABLE_122 = 0x7f020079;
	/** 116 */
	public static final int DRAWABLE_123 = 0x7f02007a;
	/** 117 */
	public static final int DRAWABLE_124 = 0x7f02007b;
	/** 118 */
	public static final int DRAWABLE_125 = 0x7f02007c;
	/** 119 */
	public static final int DRAWABLE_126 = 0x7f02007d;
	/** 120 */
	public static final int DRAWABLE_127 = 0x7f02007e;
	/** 121 */
	public static final int DRAWABLE_128 = 0x7f02007f;
	/** 122 */
	public static final int DRAWABLE_129 = 0x7f020080;
	/** 123 */
	public static final int DRAWABLE_130 = 0x7f020081;
	/** 124 */
	public static final int DRAWABLE_003 = 0x7f020002;
	/** 125 */
	public static final int DRAWABLE_004 = 0x7f020003;
	/** 126 */
	public static final int DRAWABLE_005 = 0x7f020004;
	/** 127 */
	public static final int DRAWABLE_006 = 0x7f020005;
	/** 128 */
	public static final int DRAWABLE_007 = 0x7f020006;
	/** 129 */
	public static final int DRAWABLE_008 = 0x7f020007;
	/** 130 */
	public static final int DRAWABLE_009 = 0x7f020008;
	/** 131 */
	public static final int DRAWABLE_010 = 0x7f020009;
	/** 132 */
	public static final int DRAWABLE_011 = 0x7f02000a;
	/** 133 */
	public static final int DRAWABLE_012 = 0x7f02000b;
	/** 134 */
	public static final int DRAWABLE_013 = 0x7f02000c;
	/** 135 */
	public static final int DRAWABLE_014 = 0x7f02000d;
	/** 136 */
	public static final int DRAWABLE_015 = 0x7f02000e;
	/** 137 */
	public static final int DRAWABLE_016 = 0x7f02000f;
	/** 138 */
	public static final int DRAWABLE_017 = 0x7f020010;
	/** 139 */
	public static final int DRAWABLE_018 = 0x7f020011;
	/** 140 */
	public static final int DRAWABLE_019 = 0x7f020012;
	/** 141 */
	public static final int DRAWABLE_020 = 0x7f020013;
	/** 142 */
	public static final int DRAWABLE_021 = 0x7f020014;
	/** 143 */
	public static final int DRAWABLE_022 = 0x7f020015;
	/** 144 */
	public static final int DRAWABLE_023 = 0x7f020016;
	/** 145 */
	public static final int DRAWABLE_024 = 0x7f020017;
	/** 146 */
	public static final int DRAWABLE_025 = 0x7f020018;
	/** 147 */
	public static final int DRAWABLE_026 = 0x7f020019;
}
