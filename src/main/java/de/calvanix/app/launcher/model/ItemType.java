package de.calvanix.app.launcher.model;

/**
 * The kind of a launch item: an installed application or a shortcut with a stored intent.
 */
public enum ItemType {
	/**
	 * AppPickerActivity filters the cached items by this type.
	 */
	APP, SHORTCUT
}
