package de.calvanix.app.launcher;

/**
 * Constants for style IDs.
 */
public final class StyleIds {
    /**
     * A style ID constant.
     */
    public static final int STYLE_ID_1 = 2130968576;

    /**
     * A style ID constant.
     */
    public static final int STYLE_ID_2 = 2130968577;

    /**
     * A style ID constant.
     */
    public static final int STYLE_ID_3 = 2130968578;
    /**
     * A style ID constant.
     */
    public static final int STYLE_ID_4 = 2130968579;
    /**
     * A style ID constant.
     */
    public static final int STYLE_ID_5 = 2130968580;
    /**
     * A style ID constant.
     */
    public static final int STYLE_ID_6 = 2130968581;
}
