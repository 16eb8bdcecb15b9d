/*
 * Declares an empty package-private interface with no members.
 */
package de.calvanix.app.launcher.icons;

interface Marker {
}
