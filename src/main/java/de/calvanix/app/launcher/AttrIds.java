/*
 * Holds 130 named int constants in a final class with no methods and no logic, read directly by
 * other code through the class name. Each one is a compile-time constant, so the Java compiler
 * copies its value into every class that reads it; after a value is changed here, those classes
 * must be recompiled too, or they keep the old number.
 */
package de.calvanix.app.launcher;

/**
 * Constants for attribute IDs.
 */
public final class AttrIds { // NOPMD

    /**
     * The numbering in the names does not follow the order of the values. ATTR_ID_001 is
     * 2130772014, but ATTR_ID_003 is smaller at 2130772013, so code must not assume that a higher
     * suffix means a higher value.
     */
    public static final int ATTR_ID_001 = 2130772014;

    public static final int ATTR_ID_002 = 2130772015;

    public static final int ATTR_ID_003 = 2130772013;

    public static final int ATTR_ID_004 = 2130772011;

    public static final int ATTR_ID_005 = 2130772010;

    public static final int ATTR_ID_006 = 2130772007;

    public static final int ATTR_ID_007 = 2130772006;

    public static final int ATTR_ID_008 = 2130772008;

    public static final int ATTR_ID_009 = 2130772012;

    public static final int ATTR_ID_010 = 2130772058;

    public static final int ATTR_ID_011 = 2130772057;

    public static final int ATTR_ID_012 = 2130772016;

    public static final int ATTR_ID_013 = 2130772017;

    public static final int ATTR_ID_014 = 2130772020;

    public static final int ATTR_ID_015 = 2130772019;

    public static final int ATTR_ID_016 = 2130772022;

    public static final int ATTR_ID_017 = 2130772024;

    public static final int ATTR_ID_018 = 2130772023;

    public static final int ATTR_ID_019 = 2130772021;

    public static final int ATTR_ID_020 = 2130772018;

    public static final int ATTR_ID_021 = 2130772009;

    public static final int ATTR_ID_022 = 2130772063;

    public static final int ATTR_ID_023 = 2130772071;

    public static final int ATTR_ID_024 = 2130772070;

    /**
     * Has the smallest value in the class, 2130771968. The range runs up to ATTR_ID_084 at
     * 2130772097, which spans 130 integers, the same as the number of constants.
     */
    public static final int ATTR_ID_025 = 2130771968;

    public static final int ATTR_ID_026 = 2130771969;

    public static final int ATTR_ID_027 = 2130771970;

    public static final int ATTR_ID_028 = 2130771985;

    public static final int ATTR_ID_029 = 2130772002;

    public static final int ATTR_ID_030 = 2130772003;

    public static final int ATTR_ID_031 = 2130772079;

    public static final int ATTR_ID_032 = 2130772025;

    public static final int ATTR_ID_033 = 2130771992;

    public static final int ATTR_ID_034 = 2130771989;

    public static final int ATTR_ID_035 = 2130771991;

    public static final int ATTR_ID_036 = 2130771990;

    public static final int ATTR_ID_037 = 2130771972;

    public static final int ATTR_ID_038 = 2130771973;

    public static final int ATTR_ID_039 = 2130771974;

    public static final int ATTR_ID_040 = 2130771975;

    public static final int ATTR_ID_041 = 2130771976;

    public static final int ATTR_ID_042 = 2130772080;

    public static final int ATTR_ID_043 = 2130772074;

    public static final int ATTR_ID_044 = 2130772005;

    public static final int ATTR_ID_045 = 2130772056;

    public static final int ATTR_ID_046 = 2130772072;

    public static final int ATTR_ID_047 = 2130772060;

    public static final int ATTR_ID_048 = 2130772062;

    public static final int ATTR_ID_049 = 2130771986;

    public static final int ATTR_ID_050 = 2130772095;

    public static final int ATTR_ID_051 = 2130771988;

    public static final int ATTR_ID_052 = 2130771987;

    public static final int ATTR_ID_053 = 2130772089;

    public static final int ATTR_ID_054 = 2130772004;

    public static final int ATTR_ID_055 = 2130772059;

    public static final int ATTR_ID_056 = 2130772081;

    public static final int ATTR_ID_057 = 2130772087;

    public static final int ATTR_ID_058 = 2130772077;

    public static final int ATTR_ID_059 = 2130772096;

    public static final int ATTR_ID_060 = 2130772083;

    public static final int ATTR_ID_061 = 2130772094;

    public static final int ATTR_ID_062 = 2130772090;

    public static final int ATTR_ID_063 = 2130772092;

    public static final int ATTR_ID_064 = 2130772085;

    public static final int ATTR_ID_065 = 2130772086;

    public static final int ATTR_ID_066 = 2130772069;

    public static final int ATTR_ID_067 = 2130772050;

    public static final int ATTR_ID_068 = 2130772051;

    public static final int ATTR_ID_069 = 2130772052;

    public static final int ATTR_ID_070 = 2130772078;

    public static final int ATTR_ID_071 = 2130771971;

    public static final int ATTR_ID_072 = 2130771995;

    public static final int ATTR_ID_073 = 2130771997;

    public static final int ATTR_ID_074 = 2130771996;

    public static final int ATTR_ID_075 = 2130771994;

    public static final int ATTR_ID_076 = 2130771999;

    public static final int ATTR_ID_077 = 2130771998;

    public static final int ATTR_ID_078 = 2130771993;

    public static final int ATTR_ID_079 = 2130772073;

    public static final int ATTR_ID_080 = 2130772061;

    public static final int ATTR_ID_081 = 2130772093;

    public static final int ATTR_ID_082 = 2130772084;

    public static final int ATTR_ID_083 = 2130772082;

    /**
     * Has the largest value in the class, 2130772097.
     */
    public static final int ATTR_ID_084 = 2130772097;

    public static final int ATTR_ID_085 = 2130772036;

    public static final int ATTR_ID_086 = 2130772037;

    public static final int ATTR_ID_087 = 2130772047;

    public static final int ATTR_ID_088 = 2130772038;

    public static final int ATTR_ID_089 = 2130772042;

    public static final int ATTR_ID_090 = 2130772043;

    public static final int ATTR_ID_091 = 2130772039;

    public static final int ATTR_ID_092 = 2130772040;

    public static final int ATTR_ID_093 = 2130772044;

    public static final int ATTR_ID_094 = 2130772045;

    public static final int ATTR_ID_095 = 2130772041;

    public static final int ATTR_ID_096 = 2130772026;

    public static final int ATTR_ID_097 = 2130772035;

    public static final int ATTR_ID_098 = 2130772034;

    public static final int ATTR_ID_099 = 2130772076;

    public static final int ATTR_ID_100 = 2130772001;

    public static final int ATTR_ID_101 = 2130772028;

    public static final int ATTR_ID_102 = 2130772053;

    public static final int ATTR_ID_103 = 2130772049;

    public static final int ATTR_ID_104 = 2130772048;

    public static final int ATTR_ID_105 = 2130772030;

    public static final int ATTR_ID_106 = 2130772029;

    public static final int ATTR_ID_107 = 2130772031;

    public static final int ATTR_ID_108 = 2130772032;

    public static final int ATTR_ID_109 = 2130772033;

    public static final int ATTR_ID_110 = 2130772046;

    public static final int ATTR_ID_111 = 2130772075;

    public static final int ATTR_ID_112 = 2130772000;

    public static final int ATTR_ID_113 = 2130771977;

    public static final int ATTR_ID_114 = 2130771978;

    public static final int ATTR_ID_115 = 2130771979;

    public static final int ATTR_ID_116 = 2130771980;

    public static final int ATTR_ID_117 = 2130771981;

    public static final int ATTR_ID_118 = 2130771982;

    public static final int ATTR_ID_119 = 2130771983;

    public static final int ATTR_ID_120 = 2130772088;

    public static final int ATTR_ID_121 = 2130772065;

    public static final int ATTR_ID_122 = 2130772066;

    public static final int ATTR_ID_123 = 2130772067;

    public static final int ATTR_ID_124 = 2130772091;

    public static final int ATTR_ID_125 = 2130772027;

    public static final int ATTR_ID_126 = 2130772054;

    public static final int ATTR_ID_127 = 2130772055;

    public static final int ATTR_ID_128 = 2130772064;

    public static final int ATTR_ID_129 = 2130772068;

    public static final int ATTR_ID_130 = 2130771984;
}
