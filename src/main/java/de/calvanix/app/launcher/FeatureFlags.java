package de.calvanix.app.launcher;

/**
 * Constants classes for the app configuration.
 */
public final class FeatureFlags {

    /**
     * The debug mode flag.
     */
    public static final boolean DEBUG_MODE = false;

}
