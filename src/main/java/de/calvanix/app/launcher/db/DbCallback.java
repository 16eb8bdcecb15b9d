/*
 * Declares an empty interface, visible only inside this package, with no members.
 */
package de.calvanix.app.launcher.db;

interface DbCallback {

}
