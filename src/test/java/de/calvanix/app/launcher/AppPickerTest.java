/*
 * Drives AppPickerActivity under Robolectric in both of its modes, with LauncherTestSupport
 * installing apps, seeding the home screen database and reading back the listed names. setUp
 * forces background tasks onto the calling thread, so each started picker has finished loading its
 * list before the assertions run. The tests cover picking an app, merging and pruning the cached
 * apps, a failing package manager, and launching from the dock.
 */
package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.ThumbnailCache;
import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppPickerTest {

    /**
     * A package manager that dies when asked for the launchable apps.
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class DyingPackageManager extends ShadowApplicationPackageManager {
        /**
         * Only the launcher-category query fails; every other query still gets the normal shadow's
         * answer, so just the app listing breaks.
         */
        @Implementation
        @Override
        protected List<ResolveInfo> queryIntentActivities(final Intent intent, final int flags) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
                throw new IllegalStateException("package manager has died");
            }
            return super.queryIntentActivities(intent, flags);
        }
    }

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
        // Runs each paused AsyncTask inline, so LoadAppsTask completes during activity setup
        // instead of waiting for a looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private AppPickerActivity startPicker(final boolean pickMode) {
        final Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AppPickerActivity.class);
        // Without the extra the picker starts in dock mode, where shortcuts are listed too.
        if (pickMode) {
            intent.putExtra(BaseLauncherActivity.EXTRA_PICK_APP, BaseLauncherActivity.MODE_APP);
        }
        final AppPickerActivity picker = Robolectric.buildActivity(AppPickerActivity.class, intent).setup().get();
        // Lets any posted work run before the caller inspects the picker.
        LauncherTestSupport.idle();
        return picker;
    }

    @Test
    public void pickModeAddsTheChosenAppToTheHomeScreen() throws Exception {
        LauncherTestSupport.installApp("org.example.mail", "Mail");
        LauncherTestSupport.installApp("org.example.maps", "Maps");
        final AppPickerActivity picker = startPicker(true);

        // new installs go on top; the launcher itself is installed too
        assertEquals("[Maps, Mail, Launcher]", LauncherTestSupport.listedNames(picker).toString());
        final ListView list = (ListView) picker.findViewById(R.id.app_list);
        // Position 0 is Maps, the top row; in pick mode this click stores it as a home screen link
        // and finishes the picker.
        list.performItemClick(null, 0, 0);

        assertTrue(picker.isFinishing());
        final List<?> links = HomeScreenDatabase.loadLinks(picker);
        assertEquals(1, links.size());
        assertEquals("Maps", ((LaunchItem) links.get(0)).getName());
        assertEquals("org.example.maps.Main", ((LaunchItem) links.get(0)).getActivityClass());
        // The app cache ends up holding all three installed apps, separate from the single link.
        assertEquals(3, HomeScreenDatabase.loadApps(picker).size());
    }

    @Test
    public void cachedAppsAreListedOnceAndUninstalledOnesDropped() throws Exception {
        final ComponentName mail = LauncherTestSupport.installApp("org.example.mail", "Mail");
        // Built but not created, this activity serves only as a Context for the seeding inserts.
        final MainActivity seed = Robolectric.buildActivity(MainActivity.class).get();
        HomeScreenDatabase.insertApp(seed, LauncherTestSupport.appItem(mail, "Mail"));
        // Gone is cached but never installed, so loading should drop it from both the list and the
        // cache.
        HomeScreenDatabase.insertApp(seed, LauncherTestSupport.appItem(new ComponentName("org.gone", "org.gone.Main"), "Gone"));

        final AppPickerActivity picker = startPicker(true);

        // Mail is listed once although the cache and the installed list both hold it, because both
        // are keyed the same way.
        assertEquals("[Launcher, Mail]", LauncherTestSupport.listedNames(picker).toString());
        final List<String> cached = new ArrayList<String>();
        for (final Object app : HomeScreenDatabase.loadApps(picker)) {
            cached.add(((LaunchItem) app).getName());
        }
        assertEquals("[Launcher, Mail]", cached.toString());
    }

    @Test
    @Config(shadows = DyingPackageManager.class)
    public void aDyingPackageManagerIsReported() throws Exception {
        // The failure inside the package manager query surfaces as a dialog instead of a crash.
        final AppPickerActivity picker = startPicker(true);

        assertEquals(picker.getString(R.string.package_manager_died), LauncherTestSupport.dialogMessage());
    }

    @Test
    public void dockModeListsShortcutsAndLaunchesTheChosenItem() throws Exception {
        final ComponentName mail = LauncherTestSupport.installApp("org.example.mail", "Mail");
        final LaunchItem shortcut = LauncherTestSupport.shortcutItem("Web", "https://example.org/");
        // Gives the shortcut a package and activity of its own, then stores it as a home screen
        // link with a saved icon.
        shortcut.setPackageName("org.example.browser");
        shortcut.setActivityClass("org.example.browser.Main");
        LauncherTestSupport.saveShortcutIcon(LauncherTestSupport.storeLinks(shortcut), shortcut);

        final AppPickerActivity dock = startPicker(false);

        final List<String> names = LauncherTestSupport.listedNames(dock);
        // In dock mode the stored shortcut is listed after the installed apps.
        assertEquals("[Mail, Launcher, Web]", names.toString());
        final ListView list = (ListView) dock.findViewById(R.id.app_list);
        list.performItemClick(null, names.indexOf("Mail"), 0);
        assertEquals(mail, shadowOf(dock).getNextStartedActivity().getComponent());
        list.performItemClick(null, names.indexOf("Web"), 0);
        assertEquals("https://example.org/", shadowOf(dock).getNextStartedActivity().getDataString());
        // Unlike pick mode, launching from the dock leaves the picker open.
        assertFalse(dock.isFinishing());

        // the home screen's copy of the shortcut's own icon is not the browser's icon the dock asks for
        assertNotNull(ThumbnailCache.getThumbnail(dock, shortcut, dock.thumbnailSize, false));
        assertNull(ThumbnailCache.getThumbnail(dock, shortcut, dock.thumbnailSize, true));
    }
}
