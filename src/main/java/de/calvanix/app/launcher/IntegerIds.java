package de.calvanix.app.launcher;

/**
 * Constants for integer resource IDs.
 *
 */
public final class IntegerIds {
    /**
     * An integer resource constant.
     */
    public static final int INTEGER_ID_1 = 2131558400;
    /**
     * An integer resource constant.
     */
    public static final int INTEGER_ID_2 = 2131558401;
    /**
     * An integer resource constant.
     */
    public static final int INTEGER_ID_3 = 2131558402;
    /**
     * An integer resource constant.
     */
    public static final int INTEGER_ID_4 = 2131558403;
}
