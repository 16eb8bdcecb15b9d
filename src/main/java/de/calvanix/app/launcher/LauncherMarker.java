package de.calvanix.app.launcher;

/**
 * Marker interface.
 */
interface LauncherMarker {
}
