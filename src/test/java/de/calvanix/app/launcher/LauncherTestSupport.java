package de.calvanix.app.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared set-up for the launcher tests: a fresh database per test, apps the package manager
 * reports installed, and the home screen started as the system starts it.
 */
final class LauncherTestSupport {

    private LauncherTestSupport() {
    }

    /**
     * The database connection is static; each test has its own data folder, so it is reopened.
     */
    static void resetDatabase() throws Exception {
        final Field database = HomeScreenDatabase.class.getDeclaredField("database");
        database.setAccessible(true);
        final SQLiteDatabase open = (SQLiteDatabase) database.get(null);
        if (open != null) {
            open.close();
        }
        database.set(null, null);
        final Field initialized = HomeScreenDatabase.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
    }

    /**
     * Makes the package manager report a launchable activity.
     */
    static ComponentName installApp(final String packageName, final String label) {
        final ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        final ComponentName component = new ComponentName(packageName, packageName + ".Main");
        final ActivityInfo info = pm.addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        final IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(component, filter);
        return component;
    }

    static LaunchItem appItem(final ComponentName component, final String name) {
        final LaunchItem item = new LaunchItem();
        item.setType(ItemType.APP);
        item.setName(name);
        item.setPackageName(component.getPackageName());
        item.setActivityClass(component.getClassName());
        return item;
    }

    /**
     * Stores a link the way the picker does, with a distinct id.
     */
    static void storeLink(final Activity activity, final LaunchItem item) throws Exception {
        HomeScreenDatabase.insertLink(activity, item);
        Thread.sleep(2);
    }

    /**
     * Starts the home screen and runs its first layout pass.
     */
    static ActivityController<MainActivity> startHome() {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * The names the picker lists, top to bottom.
     */
    static List<String> listedNames(final AppPickerActivity picker) {
        final ListAdapter adapter = ((ListView) picker.findViewById(R.id.app_list)).getAdapter();
        final List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((LaunchItem) adapter.getItem(i)).getName());
        }
        return names;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
