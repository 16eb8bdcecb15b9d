/*
 * Holds 27 named int constants with no behaviour. As compile-time constants they are inlined into
 * every caller, and each caller must be recompiled after a value here changes.
 */
package de.calvanix.app.resources;

/**
 * All values are distinct. Twenty-three of them fill 2131230720 to 2131230742 without gaps, while
 * VIEW_ID_11, 12, 26 and 27 sit apart at 2131230753 to 2131230756. Suffix order does not match
 * value order, so look constants up by name.
 */
public final class ViewIds {
    public final static int VIEW_ID_01 = 2131230729;

    public final static int VIEW_ID_02 = 2131230720;

    public final static int VIEW_ID_03 = 2131230722;

    public final static int VIEW_ID_04 = 2131230723;

    public final static int VIEW_ID_05 = 2131230721;

    public final static int VIEW_ID_06 = 2131230728;

    public final static int VIEW_ID_07 = 2131230724;

    public final static int VIEW_ID_08 = 2131230726;

    public final static int VIEW_ID_09 = 2131230727;

    public final static int VIEW_ID_10 = 2131230725;

    public final static int VIEW_ID_11 = 2131230753;

    public final static int VIEW_ID_12 = 2131230754;

    public final static int VIEW_ID_13 = 2131230735;

    public final static int VIEW_ID_14 = 2131230730;

    public final static int VIEW_ID_15 = 2131230736;

    public final static int VIEW_ID_16 = 2131230732;

    public final static int VIEW_ID_17 = 2131230731;

    public final static int VIEW_ID_18 = 2131230734;

    public final static int VIEW_ID_19 = 2131230733;

    public final static int VIEW_ID_20 = 2131230740;

    public final static int VIEW_ID_21 = 2131230739;

    public final static int VIEW_ID_22 = 2131230738;

    public final static int VIEW_ID_23 = 2131230737;

    public final static int VIEW_ID_24 = 2131230741;

    public final static int VIEW_ID_25 = 2131230742;

    public final static int VIEW_ID_26 = 2131230755;

    public final static int VIEW_ID_27 = 2131230756;
}
