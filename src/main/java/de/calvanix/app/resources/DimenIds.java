/*
 * Holds a set of named int constants with no behaviour and no state. Each is public static final
 * with a literal value, so the compiler inlines it into every class that uses it. A changed value
 * only takes effect after those classes are recompiled. The constants can also serve as switch
 * case labels.
 */
package de.calvanix.app.resources;

/**
 * The 36 values are all distinct, but the numeric suffixes do not follow value order: DIMEN_ID_35
 * holds the smallest value and DIMEN_ID_02 the largest. Refer to each constant by name, not by its
 * position or suffix.
 */
public final class DimenIds {
    public final static int DIMEN_ID_27 = 2131165203;

    public final static int DIMEN_ID_28 = 2131165217;

    public final static int DIMEN_ID_29 = 2131165215;

    public final static int DIMEN_ID_30 = 2131165216;

    public final static int DIMEN_ID_31 = 2131165189;

    public final static int DIMEN_ID_32 = 2131165188;

    public final static int DIMEN_ID_33 = 2131165187;

    public final static int DIMEN_ID_34 = 2131165185;

    public final static int DIMEN_ID_35 = 2131165184;

    public final static int DIMEN_ID_36 = 2131165218;

    public final static int DIMEN_ID_01 = 2131165186;

    public final static int DIMEN_ID_02 = 2131165232;

    public final static int DIMEN_ID_03 = 2131165193;

    public final static int DIMEN_ID_04 = 2131165206;

    public final static int DIMEN_ID_05 = 2131165204;

    public final static int DIMEN_ID_06 = 2131165202;

    public final static int DIMEN_ID_07 = 2131165201;

    public final static int DIMEN_ID_08 = 2131165200;

    public final static int DIMEN_ID_09 = 2131165195;

    public final static int DIMEN_ID_10 = 2131165199;

    public final static int DIMEN_ID_11 = 2131165197;

    public final static int DIMEN_ID_12 = 2131165198;

    public final static int DIMEN_ID_13 = 2131165196;

    public final static int DIMEN_ID_14 = 2131165210;

    public final static int DIMEN_ID_15 = 2131165209;

    public final static int DIMEN_ID_16 = 2131165194;

    public final static int DIMEN_ID_17 = 2131165208;

    public final static int DIMEN_ID_18 = 2131165207;

    public final static int DIMEN_ID_19 = 2131165191;

    public final static int DIMEN_ID_20 = 2131165192;

    public final static int DIMEN_ID_21 = 2131165190;

    public final static int DIMEN_ID_22 = 2131165211;

    public final static int DIMEN_ID_23 = 2131165213;

    public final static int DIMEN_ID_24 = 2131165212;

    public final static int DIMEN_ID_25 = 2131165214;

    public final static int DIMEN_ID_26 = 2131165205;
}
