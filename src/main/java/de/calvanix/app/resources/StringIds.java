/*
 * Holds six distinct int constants, inlined into callers at compile time; STRING_ID_02 to
 * STRING_ID_06 span 2131099648 to 2131099652, but not in suffix order.
 */
package de.calvanix.app.resources;

public final class StringIds {
    public final static int STRING_ID_01 = 2131099742;

    public final static int STRING_ID_02 = 2131099648;

    public final static int STRING_ID_03 = 2131099651;

    public final static int STRING_ID_04 = 2131099650;

    public final static int STRING_ID_05 = 2131099649;

    public final static int STRING_ID_06 = 2131099652;
}
