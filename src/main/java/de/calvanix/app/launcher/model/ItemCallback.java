/*
 * Declares an empty package-private marker interface without methods or constants.
 */
package de.calvanix.app.launcher.model;

interface ItemCallback {

}
