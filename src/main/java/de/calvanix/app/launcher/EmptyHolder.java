package de.calvanix.app.launcher;

/**
 * An empty holder class.
 */
public final class EmptyHolder {
}
