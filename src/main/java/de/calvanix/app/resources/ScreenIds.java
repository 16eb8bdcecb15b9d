/*
 * Holds one int constant, which is inlined into callers at compile time.
 */
package de.calvanix.app.resources;

public final class ScreenIds {
    public final static int SCREEN_ID_01 = 2131361792;
}
