/*
 * Supplies one hundred forty-three int identifiers as compile-time constants, with nothing else in
 * the class. Every value has the high sixteen bits 0x7f07, and the low halves take each number
 * from 0x0000 to 0x008e exactly once, so each field has its own value. That high half differs from
 * the one used by BoolResources, ColorResources, DrawableResources, IdResources, IntegerResources,
 * LayoutResources and StringResources, so a value from this class never equals one of theirs.
 * Being static final ints with constant initializers, the fields are inlined by the Java compiler
 * into the classes that read them and may appear as switch case labels.
 */
package de.calvanix.app.launcher;

/**
 * DIMEN_NN always has low half NN minus one. For example, DIMEN_141 is 0x7f07008c with 0x8c equal
 * to 140, DIMEN_001 is 0x7f070000, and DIMEN_143 is 0x7f07008e. Declaration order is mixed, so the
 * Javadoc position number above a field matches neither its suffix nor its value: the first field,
 * DIMEN_023, carries 1 and has low half 0x16, which is 22. Editing a value here changes callers
 * only once they are recompiled, since each holds its own inlined copy. Adding a field whose low
 * half is already taken makes two names equal and breaks any switch that lists both.
 */
public final class DimenResources {

	/** 1 */
	public static final int DIMEN_023 = 0x7f070016;
	/** 2 */
	public static final int DIMEN_021 = 0x7f070014;
	/** 3 */
	public static final int DIMEN_019 = 0x7f070012;
	/** 4 */
	public static final int DIMEN_018 = 0x7f070011;
	/** 5 */
	public static final int DIMEN_017 = 0x7f070010;
	/** 6 */
	public static final int DIMEN_012 = 0x7f07000b;
	/** 7 */
	public static final int DIMEN_016 = 0x7f07000f;
	/** 8 */
	public static final int DIMEN_014 = 0x7f07000d;
	/** 9 */
	public static final int DIMEN_015 = 0x7f07000e;
	/** 10 */
	public static final int DIMEN_013 = 0x7f07000c;
	/** 11 */
	public static final int DIMEN_027 = 0x7f07001a;
	/** 12 */
	public static final int DIMEN_026 = 0x7f070019;
	/** 13 */
	public static final int DIMEN_011 = 0x7f07000a;
	/** 14 */
	public static final int DIMEN_025 = 0x7f070018;
	/** 15 */
	public static final int DIMEN_024 = 0x7f070017;
	/** 16 */
	public static final int DIMEN_008 = 0x7f070007;
	/** 17 */
	public static final int DIMEN_009 = 0x7f070008;
	/** 18 */
	public static final int DIMEN_007 = 0x7f070006;
	/** 19 */
	public static final int DIMEN_028 = 0x7f07001b;
	/** 20 */
	public static final int DIMEN_030 = 0x7f07001d;
	/** 21 */
	public static final int DIMEN_029 = 0x7f07001c;
	/** 22 */
	public static final int DIMEN_031 = 0x7f07001e;
	/** 23 */
	public static final int DIMEN_022 = 0x7f070015;
	/** 24 */
	public static final int DIMEN_020 = 0x7f070013;
	/** 25 */
	public static final int DIMEN_034 = 0x7f070021;
	/** 26 */
	public static final int DIMEN_032 = 0x7f07001f;
	/** 27 */
	public static final int DIMEN_051 = 0x7f070032;
	/** 28 */
	public static final int DIMEN_141 = 0x7f07008c;
	/** 29 */
	public static final int DIMEN_086 = 0x7f070055;
	/** 30 */
	public static final int DIMEN_140 = 0x7f07008b;
	/** 31 */
	public static final int DIMEN_088 = 0x7f070057;
	/** 32 */
	public static final int DIMEN_057 = 0x7f070038;
	/** 33 */
	public static final int DIMEN_142 = 0x7f07008d;
	/** 34 */
	public static final int DIMEN_078 = 0x7f07004d;
	/** 35 */
	public static final int DIMEN_083 = 0x7f070052;
	/** 36 */
	public static final int DIMEN_092 = 0x7f07005b;
	/** 37 */
	public static final int DIMEN_090 = 0x7f070059;
	/** 38 */
	public static final int DIMEN_143 = 0x7f07008e;
	/** 39 */
	public static final int DIMEN_079 = 0x7f07004e;
	/** 40 */
	public static final int DIMEN_089 = 0x7f070058;
	/** 41 */
	public static final int DIMEN_085 = 0x7f070054;
	/** 42 */
	public static final int DIMEN_052 = 0x7f070033;
	/** 43 */
	public static final int DIMEN_137 = 0x7f070088;
	/** 44 */
	public static final int DIMEN_130 = 0x7f070081;
	/** 45 */
	public static final int DIMEN_067 = 0x7f070042;
	/** 46 */
	public static final int DIMEN_068 = 0x7f070043;
	/** 47 */
	public static final int DIMEN_066 = 0x7f070041;
	/** 48 */
	public static final int DIMEN_069 = 0x7f070044;
	/** 49 */
	public static final int DIMEN_065 = 0x7f070040;
	/** 50 */
	public static final int DIMEN_064 = 0x7f07003f;
	/** 51 */
	public static final int DIMEN_139 = 0x7f07008a;
	/** 52 */
	public static final int DIMEN_138 = 0x7f070089;
	/** 53 */
	public static final int DIMEN_060 = 0x7f07003b;
	/** 54 */
	public static final int DIMEN_033 = 0x7f070020;
	/** 55 */
	public static final int DIMEN_105 = 0x7f070068;
	/** 56 */
	public static final int DIMEN_106 = 0x7f070069;
	/** 57 */
	public static final int DIMEN_104 = 0x7f070067;
	/** 58 */
	public static final int DIMEN_102 = 0x7f070065;
	/** 59 */
	public static final int DIMEN_103 = 0x7f070066;
	/** 60 */
	public static final int DIMEN_006 = 0x7f070005;
	/** 61 */
	public static final int DIMEN_005 = 0x7f070004;
	/** 62 */
	public static final int DIMEN_004 = 0x7f070003;
	/** 63 */
	public static final int DIMEN_114 = 0x7f070071;
	/** 64 */
	public static final int DIMEN_112 = 0x7f07006f;
	/** 65 */
	public static final int DIMEN_111 = 0x7f07006e;
	/** 66 */
	public static final int DIMEN_113 = 0x7f070070;
	/** 67 */
	public static final int DIMEN_125 = 0x7f07007c;
	/** 68 */
	public static final int DIMEN_110 = 0x7f07006d;
	/** 69 */
	public static final int DIMEN_107 = 0x7f07006a;
	/** 70 */
	public static final int DIMEN_108 = 0x7f07006b;
	/** 71 */
	public static final int DIMEN_109 = 0x7f07006c;
	/** 72 */
	public static final int DIMEN_115 = 0x7f070072;
	/** 73 */
	public static final int DIMEN_080 = 0x7f07004f;
	/** 74 */
	public static final int DIMEN_081 = 0x7f070050;
	/** 75 */
	public static final int DIMEN_084 = 0x7f070053;
	/** 76 */
	public static final int DIMEN_091 = 0x7f07005a;
	/** 77 */
	public static final int DIMEN_056 = 0x7f070037;
	/** 78 */
	public static final int DIMEN_087 = 0x7f070056;
	/** 79 */
	public static final int DIMEN_082 = 0x7f070051;
	/** 80 */
	public static final int DIMEN_050 = 0x7f070031;
	/** 81 */
	public static final int DIMEN_121 = 0x7f070078;
	/** 82 */
	public static final int DIMEN_124 = 0x7f07007b;
	/** 83 */
	public static final int DIMEN_116 = 0x7f070073;
	/** 84 */
	public static final int DIMEN_120 = 0x7f070077;
	/** 85 */
	public static final int DIMEN_119 = 0x7f070076;
	/** 86 */
	public static final int DIMEN_118 = 0x7f070075;
	/** 87 */
	public static final int DIMEN_002 = 0x7f070001;
	/** 88 */
	public static final int DIMEN_001 = 0x7f070000;
	/** 89 */
	public static final int DIMEN_054 = 0x7f070035;
	/** 90 */
	public static final int DIMEN_055 = 0x7f070036;
	/** 91 */
	public static final int DIMEN_035 = 0x7f070022;
	/** 92 */
	public static final int DIMEN_128 = 0x7f07007f;
	/** 93 */
	public static final int DIMEN_129 = 0x7f070080;
	/** 94 */
	public static final int DIMEN_059 = 0x7f07003a;
	/** 95 */
	public static final int DIMEN_061 = 0x7f07003c;
	/** 96 */
	public static final int DIMEN_058 = 0x7f070039;
	/** 97 */
	public static final int DIMEN_063 = 0x7f07003e;
	/** 98 */
	public static final int DIMEN_062 = 0x7f07003d;
	/** 99 */
	public static final int DIMEN_075 = 0x7f07004a;
	/** 100 */
	public static final int DIMEN_076 = 0x7f07004b;
	/** 101 */
	public static final int DIMEN_074 = 0x7f070049;
	/** 102 */
	public static final int DIMEN_077 = 0x7f07004c;
	/** 103 */
	public static final int DIMEN_072 = 0x7f070047;
	/** 104 */
	public static final int DIMEN_073 = 0x7f070048;
	/** 105 */
	public static final int DIMEN_070 = 0x7f070045;
	/** 106 */
	public static final int DIMEN_071 = 0x7f070046;
	/** 107 */
	public static final int DIMEN_136 = 0x7f070087;
	/** 108 */
	public static final int DIMEN_135 = 0x7f070086;
	/** 109 */
	public static final int DIMEN_133 = 0x7f070084;
	/** 110 */
	public static final int DIMEN_132 = 0x7f070083;
	/** 111 */
	public static final int DIMEN_134 = 0x7f070085;
	/** 112 */
	public static final int DIMEN_131 = 0x7f070082;
	/** 113 */
	public static final int DIMEN_127 = 0x7f07007e;
	/** 114 */
	public static final int DIMEN_095 = 0x7f07005e;
	/** 115 */
	public static final int DIMEN_094 = 0x7f07005d;
	/** 116 */
	public static final int DIMEN_093 = 0x7f07005c;
	/** 117 */
	public static final int DIMEN_123 = 0x7f07007a;
	/** 118 */
	public static final int DIMEN_122 = 0x7f070079;
	/** 119 */
	public static final int DIMEN_117 = 0x7f070074;
	/** 120 */
	public static final int DIMEN_036 = 0x7f070023;
	/** 121 */
	public static final int DIMEN_037 = 0x7f070024;
	/** 122 */
	public static final int DIMEN_038 = 0x7f070025;
	/** 123 */
	public static final int DIMEN_039 = 0x7f070026;
	/** 124 */
	public static final int DIMEN_040 = 0x7f070027;
	/** 125 */
	public static final int DIMEN_041 = 0x7f070028;
	/** 126 */
	public static final int DIMEN_046 = 0x7f07002d;
	/** 127 */
	public static final int DIMEN_045 = 0x7f07002c;
	/** 128 */
	public static final int DIMEN_044 = 0x7f07002b;
	/** 129 */
	public static final int DIMEN_047 = 0x7f07002e;
	/** 130 */
	public static final int DIMEN_048 = 0x7f07002f;
	/** 131 */
	public static final int DIMEN_042 = 0x7f070029;
	/** 132 */
	public static final int DIMEN_043 = 0x7f07002a;
	/** 133 */
	public static final int DIMEN_003 = 0x7f070002;
	/** 134 */
	public static final int DIMEN_097 = 0x7f070060;
	/** 135 */
	public static final int DIMEN_100 = 0x7f070063;
	/** 136 */
	public static final int DIMEN_099 = 0x7f070062;
	/** 137 */
	public static final int DIMEN_098 = 0x7f070061;
	/** 138 */
	public static final int DIMEN_096 = 0x7f07005f;
	/** 139 */
	public static final int DIMEN_101 = 0x7f070064;
	/** 140 */
	public static final int DIMEN_049 = 0x7f070030;
	/** 141 */
	public static final int DIMEN_126 = 0x7f07007d;
	/** 142 */
	public static final int DIMEN_053 = 0x7f070034;
	/** 143 */
	public static final int DIMEN_010 = 0x7f070009;
}
