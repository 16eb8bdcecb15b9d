package de.calvanix.app.launcher;

/**
 * Constants for view IDs.
 *
 */
public final class ViewIds {

    /**
     * A view constant.
     */
    public static final int VIEW_ID_01 = 2131230743;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_02 = 2131230744;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_03 = 2131230747;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_04 = 2131230748;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_05 = 2131230745;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_06 = 2131230746;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_07 = 2131230749;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_08 = 2131230750;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_09 = 2131230751;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_10 = 2131230752;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_11 = 2131230729;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_12 = 2131230720;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_13 = 2131230722;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_14 = 2131230723;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_15 = 2131230721;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_16 = 2131230728;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_17 = 2131230724;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_18 = 2131230726;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_19 = 2131230727;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_20 = 2131230725;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_21 = 2131230753;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_22 = 2131230754;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_23 = 2131230735;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_24 = 2131230730;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_25 = 2131230736;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_26 = 2131230732;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_27 = 2131230731;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_28 = 2131230734;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_29 = 2131230733;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_30 = 2131230740;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_31 = 2131230739;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_32 = 2131230738;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_33 = 2131230737;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_34 = 2131230741;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_35 = 2131230742;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_36 = 2131230755;
    /**
     * A view constant.
     */
    public static final int VIEW_ID_37 = 2131230756;
}
