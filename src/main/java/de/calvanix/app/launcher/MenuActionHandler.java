package de.calvanix.app.launcher;

import android.view.MenuItem;

/**
 * An object handling menu actions.
 */
public interface MenuActionHandler {

    /**
     * Finishes the containing activity.
     */
    void finishActivity();

    /**
     * Handles option selection events.
     *
     * @param menuItem the menu item.
     * @return true if handled.
     */
    boolean onOptionsItemSelected(final MenuItem menuItem);
}
