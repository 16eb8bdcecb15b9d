/*
 * Declares an empty package-private interface with no members to implement.
 */
package de.calvanix.app.launcher.config;

interface ConfigHolder {

}
