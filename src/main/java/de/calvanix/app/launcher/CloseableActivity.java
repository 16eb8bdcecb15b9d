package de.calvanix.app.launcher;

import com.actionbarsherlock.view.MenuItem;

/**
 * A base class for activities that display the back arrow at the top of the screen.
 *
 */
public abstract class CloseableActivity extends BaseLauncherActivity {

    /**
     * Every selected menu item is forwarded to LauncherActions.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Menu handling is delegated entirely, so all subclasses share one menu behaviour.
        return LauncherActions.handleMenuItem(this, item);
    }

    /**
     * Finishes the activity.
     */
    @Override
    public final void finishActivity() {
        // The up arrow and menu actions close this screen through this method.
        finish();
    }
}
