/*
 * Holds 20 named int constants with no behaviour; as compile-time constants, they are copied into
 * each caller at compile time.
 */
package de.calvanix.app.resources;

/**
 * The values fill 2131296256 to 2131296275 with no gaps or repeats, but not in suffix order:
 * ITEM_ID_12 is the lowest and ITEM_ID_11 the highest.
 */
public final class ItemIds {
    public final static int ITEM_ID_01 = 2131296272;

    public final static int ITEM_ID_02 = 2131296266;

    public final static int ITEM_ID_03 = 2131296271;

    public final static int ITEM_ID_04 = 2131296270;

    public final static int ITEM_ID_05 = 2131296273;

    public final static int ITEM_ID_06 = 2131296274;

    public final static int ITEM_ID_07 = 2131296261;

    public final static int ITEM_ID_08 = 2131296262;

    public final static int ITEM_ID_09 = 2131296260;

    public final static int ITEM_ID_10 = 2131296268;

    public final static int ITEM_ID_11 = 2131296275;

    public final static int ITEM_ID_12 = 2131296256;

    public final static int ITEM_ID_13 = 2131296257;

    public final static int ITEM_ID_14 = 2131296263;

    public final static int ITEM_ID_15 = 2131296264;

    public final static int ITEM_ID_16 = 2131296258;

    public final static int ITEM_ID_17 = 2131296267;

    public final static int ITEM_ID_18 = 2131296265;

    public final static int ITEM_ID_19 = 2131296259;

    public final static int ITEM_ID_20 = 2131296269;
}
