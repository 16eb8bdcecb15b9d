package de.calvanix.app.launcher;

/**
 * Constants for layout IDs.
 */
public final class LayoutIds {
    /**
     * A layout constant.
     */
    public static final int LAYOUT_ID_1 = 2131427328;
    /**
     * A layout constant.
     */
    public static final int LAYOUT_ID_2 = 2131427330;
    /**
     * A layout constant.
     */
    public static final int LAYOUT_ID_3 = 2131427332;
    /**
     * A layout constant.
     */
    public static final int LAYOUT_ID_4 = 2131427333;
    /**
     * A layout constant.
     */
    public static final int LAYOUT_ID_5 = 2131427331;
    /**
     * A layout constant.
     */
    public static final int LAYOUT_ID_6 = 2131427329;
}
