package de.calvanix.app.launcher.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * A launchable item, either an application or a shortcut.
 */
public final class LaunchItem {

	/**
	 * Set by HomeScreenDatabase from the current time in milliseconds, counting on from the last id
	 * when two items are stored within the same millisecond.
	 */
	private String id;

	/**
	 * Kept as text and ordered as text by the database. Millisecond timestamps of equal digit
	 * count sort the same way as their numbers.
	 */
	private String sortNr;

	private ItemType type;

	private String name;

	private String packageName;

	/**
	 * Used together with packageName for items of type APP.
	 */
	private String activityClass;

	/**
	 * Only read back from the database for items that are not of type APP.
	 */
	private String shortcutIntent;

	private Bitmap icon;

	/**
	 * Transient: this is a UI reference, not part of the stored item.
	 */
	private transient ImageView view;

	/**
	 * Transient: a runtime state flag that is never written to the database.
	 */
	private transient boolean dirty;
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(final String id) {
		this.id = id;
	}

	/**
	 * @return the sortNr
	 */
	public String getSortNr() {
		return sortNr;
	}

	/**
	 * @param sortNr
	 *            the sortNr to set
	 */
	public void setSortNr(final String sortNr) {
		this.sortNr = sortNr;
	}

	/**
	 * @return the type
	 */
	public ItemType getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(final ItemType type) {
		this.type = type;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @return the packageName
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @param packageName
	 *            the packageName to set
	 */
	public void setPackageName(final String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @return the activityClass
	 */
	public String getActivityClass() {
		return activityClass;
	}

	/**
	 * @param activityClass
	 *            the activityClass to set
	 */
	public void setActivityClass(final String activityClass) {
		this.activityClass = activityClass;
	}

	/**
	 * @return the shortcutIntent
	 */
	public String getShortcutIntent() {
		return shortcutIntent;
	}

	/**
	 * @param uri
	 *            the shortcutIntent to set
	 */
	public void setShortcutIntent(final String uri) {
		this.shortcutIntent = uri;
	}

	/**
	 * @return the icon
	 */
	public Bitmap getIcon() {
		return icon;
	}

	/**
	 * @param icon
	 *            the icon to set
	 */
	public void setIcon(final Bitmap icon) {
		this.icon = icon;
	}

	/**
	 * @param imageView
	 *            the view to set
	 */
	public void setView(final ImageView imageView) {
		this.view = imageView;
	}

	/**
	 * @return the view
	 */
	public ImageView getView() {
		return view;
	}

	/**
	 * @param dirty
	 *            the dirty flag to set
	 */
	public void setDirty(final boolean dirty) {
		this.dirty = dirty;
	}

	/**
	 * @return the dirty flag
	 */
	public boolean isDirty() {
		return dirty;
	}

}
