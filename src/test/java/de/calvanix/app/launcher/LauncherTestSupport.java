package de.calvanix.app.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.ShortcutIcons;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared set-up for the launcher tests: a fresh database per test, apps the package manager
 * reports installed, and the home screen started as the system starts it.
 */
public final class LauncherTestSupport {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private LauncherTestSupport() {
    }

    /**
     * The database connection is static; each test has its own data folder, so it is reopened.
     */
    public static void resetDatabase() throws Exception {
        // Reaches the private static fields by name; renaming "database" or "initialized" makes
        // every test fail with NoSuchFieldException.
        final Field database = HomeScreenDatabase.class.getDeclaredField("database");
        database.setAccessible(true);
        final SQLiteDatabase open = (SQLiteDatabase) database.get(null);
        if (open != null) {
            // Closed before the field is cleared, so the old connection is not left open.
            open.close();
        }
        database.set(null, null);
        final Field initialized = HomeScreenDatabase.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        // Cleared along with the connection, so the next use opens the database again.
        initialized.setBoolean(null, false);
    }

    /**
     * Makes the package manager report a launchable app.
     */
    static ComponentName installApp(final String packageName, final String label) {
        // The activity class is the package name plus ".Main", for example
        // "org.example.mail.Main".
        return installActivity(new ComponentName(packageName, packageName + ".Main"), label);
    }

    static ComponentName installActivity(final ComponentName component, final String label) {
        final ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        final ActivityInfo info = pm.addActivityIfNotPresent(component);
        // A plain label, so no string resource is needed.
        info.nonLocalizedLabel = label;
        // MAIN with LAUNCHER makes the activity appear among launchable apps; DEFAULT lets
        // implicit intents resolve to it.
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
     * A shortcut that views the given web page.
     */
    static LaunchItem shortcutItem(final String name, final String url) {
        final LaunchItem item = new LaunchItem();
        item.setType(ItemType.SHORTCUT);
        item.setName(name);
        // Stored as a string in intent-URI form, as a launcher link keeps it.
        item.setShortcutIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).toUri(Intent.URI_INTENT_SCHEME));
        return item;
    }

    /**
     * Saves a stored shortcut's icon as the shortcut's creator hands it over.
     */
    static void saveShortcutIcon(final Activity activity, final LaunchItem shortcut) {
        ShortcutIcons.saveIconFromIntent(activity, shortcut, new Intent().putExtra(Intent.EXTRA_SHORTCUT_ICON,
                Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Stores a link the way the picker does.
     */
    static void storeLink(final Activity activity, final LaunchItem item) throws Exception {
        HomeScreenDatabase.insertLink(activity, item);
    }

    /**
     * Starts the home screen and runs its first layout pass.
     */
    static ActivityController<MainActivity> startHome() {
        // setup() takes the activity through create, start and resume; idling runs the layout
        // posted afterwards.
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

    /**
     * Stores the given links before the home screen starts.
     */
    static MainActivity storeLinks(final LaunchItem... items) throws Exception {
        // Built but never set up; it serves only as the Activity for database and icon writes, and
        // callers may reuse it for that.
        final MainActivity seed = Robolectric.buildActivity(MainActivity.class).get();
        for (final LaunchItem item : items) {
            storeLink(seed, item);
        }
        return seed;
    }

    /**
     * Only Boolean and String values are supported; any other type fails with ClassCastException.
     */
    static void setPreference(final String key, final Object value) {
        final SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        // commit writes synchronously, so an activity started afterwards sees the value.
        editor.commit();
    }

    static ViewGroup grid(final MainActivity home) {
        return (ViewGroup) home.findViewById(R.id.launcher_root);
    }

    /**
     * The names of the icons on the home screen, in grid order.
     */
    static List<String> placedNames(final MainActivity home) {
        final List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid(home).getChildCount(); i++) {
            // Every grid child must carry a LaunchItem tag, or the cast fails.
            names.add(((LaunchItem) grid(home).getChildAt(i).getTag()).getName());
        }
        return names;
    }

    /**
     * Sends a touch event at the given screen position.
     */
    static void touch(final View view, final int action, final float x, final float y) {
        final long now = SystemClock.uptimeMillis();
        // Down time equals event time on every event, and the coordinates are passed as given.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Longer than the platform's default long-press timeout.
     */
    static final long LONG_PRESS_MILLIS = 800;

    /**
     * Presses the view for longer than the long-press delay and releases it where it was pressed.
     */
    static void longPress(final View view) throws InterruptedException {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        Thread.sleep(LONG_PRESS_MILLIS);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        idle();
    }

    /**
     * The titles of the latest dialog's list, such as a context menu's.
     */
    static List<String> dialogItems() {
        final Adapter adapter = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        final List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only lists whose items are MenuItems are supported; any other adapter fails the
            // cast.
            titles.add(String.valueOf(((MenuItem) adapter.getItem(i)).getTitle()));
        }
        return titles;
    }

    static String dialogMessage() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    static void idle() {
        // Runs only tasks already due on the main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
