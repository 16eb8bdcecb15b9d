package de.calvanix.app.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.calvanix.app.launcher.backup.BackupException;
import de.calvanix.app.launcher.config.AppConstants;
import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.AppLauncher;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;
import de.calvanix.app.ui.Dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Lists the installed apps. In pick mode the chosen app is added to the home screen; in dock mode
 * the chosen app or shortcut is launched.
 */
public final class AppPickerActivity extends CloseableActivity implements AdapterView.OnItemClickListener {

    /**
     * The side length of the list icons in pixels.
     */
    int thumbnailSize = AppConstants.SMALL_ICON_WIDTH;

    /**
     * Shortcuts are listed in dock mode only.
     */
    boolean showShortcuts;

    /**
     * This is true only when EXTRA_PICK_APP equals MODE_APP. A missing extra reads as 0, which
     * means dock mode.
     */
    private transient boolean pickMode;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_picker);
        pickMode = getIntent().getIntExtra(EXTRA_PICK_APP, 0) == MODE_APP;
        showShortcuts = !pickMode;

        // Keying by appKey keeps the list sorted by key. Items with the same key collapse into
        // one, and the last one put wins.
        final SortedMap<String, LaunchItem> cached = new TreeMap<String, LaunchItem>();
        try {
            addItems(cached, HomeScreenDatabase.loadApps(this), ItemType.APP);
            if (showShortcuts) {
                addItems(cached, HomeScreenDatabase.loadLinks(this), ItemType.SHORTCUT);
            }
        } catch (final BackupException e) {
            Log.e("launcher", "unable to read the app dock cache", e);
            Dialogs.showError(this, getString(R.string.error_db_read));
        }

        // The adapter and the task share this one list, and the task also gets the keyed map to
        // match installed apps against.
        final List<LaunchItem> items = new ArrayList<LaunchItem>(cached.values());
        final AppListAdapter adapter = new AppListAdapter(this, this, R.layout.app_list_item,
                R.id.app_list_item_label, items);
        final ListView list = (ListView) findViewById(R.id.app_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        final LoadAppsTask task = new LoadAppsTask(this);
        task.setAdapter(adapter);
        task.setItemList(items);
        // The map is wrapped in a raw SortedMap array because execute takes varargs of the task's
        // parameter type.
        task.execute(new SortedMap[]{cached});
    }

    /**
     * Adds the items of the given type under the key that LoadAppsTask looks them up by.
     */
    private void addItems(final SortedMap<String, LaunchItem> map, final List<?> items, final ItemType type) {
        // Keys depend on the current locale, so they must be built the same way LoadAppsTask
        // builds them.
        final Locale locale = getResources().getConfiguration().locale;
        for (final Object o : items) {
            // The loaders return List<?>, so each element is cast to LaunchItem.
            final LaunchItem item = (LaunchItem) o;
            // The loaders may return items of other types, and those are skipped.
            if (item.getType() == type) {
                map.put(LoadAppsTask.appKey(locale, item.getName(), item.getPackageName(), item.getActivityClass()), item);
            }
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final LaunchItem item = (LaunchItem) parent.getItemAtPosition(position);
        if (pickMode) {
            try {
                // The picker finishes only after a successful insert. On failure it stays open and
                // shows the error.
                HomeScreenDatabase.insertLink(this, item);
                setResult(RESULT_OK);
                finish();
            } catch (final BackupException e) {
                Log.e("launcher", "unable to add app to the home screen", e);
                Dialogs.showError(this, getString(R.string.error_db_insert));
            }
        } else {
            // In dock mode the picker stays open after launching.
            AppLauncher.launchItem(this, item);
        }
    }

    /**
     * Returns the inflater for the list rows.
     */
    LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    /**
     * Drops a cached app that is no longer installed from the app dock cache.
     *
     * @param activity the picker.
     * @param appId    the id of the cached app.
     */
    static void removeAppFromDock(final Activity activity, final String appId) {
        // A failure is only logged, so the user sees no dialog for it.
        try {
            HomeScreenDatabase.removeApp(activity, appId);
        } catch (final BackupException e) {
            Log.e("launcher", "unable to remove app " + appId + " from the app dock cache", e);
        }
    }
}
