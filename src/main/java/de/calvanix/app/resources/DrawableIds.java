/*
 * Holds 34 named int constants with no behaviour or state. They are compile-time constants, so
 * they are inlined into callers, and those callers must be recompiled when a value changes.
 */
package de.calvanix.app.resources;

/**
 * The values are contiguous and follow the suffix: DRAWABLE_ID_n equals 2130837615 + n. For
 * example, DRAWABLE_ID_10 is 2130837625 and DRAWABLE_ID_34 is 2130837649, even though 27 to 34 are
 * declared first.
 */
public final class DrawableIds {
    public final static int DRAWABLE_ID_27 = 2130837642;

    public final static int DRAWABLE_ID_28 = 2130837643;

    public final static int DRAWABLE_ID_29 = 2130837644;

    public final static int DRAWABLE_ID_30 = 2130837645;

    public final static int DRAWABLE_ID_31 = 2130837646;

    public final static int DRAWABLE_ID_32 = 2130837647;

    public final static int DRAWABLE_ID_33 = 2130837648;

    public final static int DRAWABLE_ID_34 = 2130837649;

    public final static int DRAWABLE_ID_01 = 2130837616;

    public final static int DRAWABLE_ID_02 = 2130837617;

    public final static int DRAWABLE_ID_03 = 2130837618;

    public final static int DRAWABLE_ID_04 = 2130837619;

    public final static int DRAWABLE_ID_05 = 2130837620;

    public final static int DRAWABLE_ID_06 = 2130837621;

    public final static int DRAWABLE_ID_07 = 2130837622;

    public final static int DRAWABLE_ID_08 = 2130837623;

    public final static int DRAWABLE_ID_09 = 2130837624;

    public final static int DRAWABLE_ID_10 = 2130837625;

    public final static int DRAWABLE_ID_11 = 2130837626;

    public final static int DRAWABLE_ID_12 = 2130837627;

    public final static int DRAWABLE_ID_13 = 2130837628;

    public final static int DRAWABLE_ID_14 = 2130837629;

    public final static int DRAWABLE_ID_15 = 2130837630;

    public final static int DRAWABLE_ID_16 = 2130837631;

    public final static int DRAWABLE_ID_17 = 2130837632;

    public final static int DRAWABLE_ID_18 = 2130837633;

    public final static int DRAWABLE_ID_19 = 2130837634;

    public final static int DRAWABLE_ID_20 = 2130837635;

    public final static int DRAWABLE_ID_21 = 2130837636;

    public final static int DRAWABLE_ID_22 = 2130837637;

    public final static int DRAWABLE_ID_23 = 2130837638;

    public final static int DRAWABLE_ID_24 = 2130837639;

    public final static int DRAWABLE_ID_25 = 2130837640;

    public final static int DRAWABLE_ID_26 = 2130837641;
}
