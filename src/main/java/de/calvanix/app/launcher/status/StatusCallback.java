/*
 * Declares a package-private interface that has no methods or constants.
 */
package de.calvanix.app.launcher.status;

interface StatusCallback {

}
