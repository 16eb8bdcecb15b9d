/*
 * Starts MainActivity under Robolectric against a freshly reset database and checks what the home
 * screen does at startup and on input: laying out stored links, saving a wallpaper on first run,
 * expiring icon thumbnails, opening screens from the options menu, searching, handling back and
 * requesting an ad. Menu clicks go through clickMenu, which the backup tests reuse.
 */
package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import de.calvanix.app.launcher.backup.BackupManager;
import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.ShortcutIcons;
import de.calvanix.app.launcher.icons.ThumbnailCache;
import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    /**
     * 37 × 3,600,000 = 133,200,000 ms, one hour past the 36-hour limit the thumbnail test checks.
     */
    private static final long HOURS_37 = 37L * 60 * 60 * 1000;

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
    }

    @Test
    public void storedLinksAreLaidOutAndMissingOnesDropped() throws Exception {
        final ComponentName mail = LauncherTestSupport.installApp("org.example.mail", "Mail");
        final ComponentName maps = LauncherTestSupport.installApp("org.example.maps", "Maps");
        final LaunchItem noIcon = LauncherTestSupport.shortcutItem("No icon", "https://example.org/");
        // Four links are stored: two installed apps, one app that isn't installed, and a shortcut
        // whose icon is set next.
        final MainActivity seed = LauncherTestSupport.storeLinks(LauncherTestSupport.appItem(mail, "Mail"),
                LauncherTestSupport.appItem(new ComponentName("org.gone", "org.gone.Main"), "Gone"), noIcon,
                LauncherTestSupport.appItem(maps, "Maps"));
        final Intent.ShortcutIconResource missing = new Intent.ShortcutIconResource();
        missing.packageName = seed.getPackageName();
        // The icon resource names a drawable that doesn't exist, so the shortcut has no usable
        // icon.
        missing.resourceName = seed.getPackageName() + ":drawable/missing";
        ShortcutIcons.saveIconFromIntent(seed, noIcon, new Intent().putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, missing));

        final MainActivity home = LauncherTestSupport.startHome().get();

        // Only the two installed apps with icons are placed; Gone and No icon are dropped.
        assertEquals("[Mail, Maps]", LauncherTestSupport.placedNames(home).toString());
        final View first = LauncherTestSupport.grid(home).getChildAt(0);
        final View second = LauncherTestSupport.grid(home).getChildAt(1);
        // Icons must be square and have a real size, and the second must still end inside the
        // grid.
        assertEquals(first.getWidth(), first.getHeight());
        assertTrue(first.getWidth() > 0);
        assertTrue(second.getTop() + second.getHeight() <= LauncherTestSupport.grid(home).getHeight());
        // Dropped links are removed from the database too, and no error dialog is left showing for
        // them.
        assertEquals(2, HomeScreenDatabase.loadLinks(home).size());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void firstRunSavesTheDefaultWallpaperOnceAndWelcomes() throws Exception {
        final MainActivity home = LauncherTestSupport.startHome().get();

        final File dir = home.getDir(".", Activity.MODE_PRIVATE);
        // The first run writes two files whose names start with wallpaper_ and carry a size.
        final File[] wallpapers = dir.listFiles((d, name) -> name.startsWith("wallpaper_"));
        assertEquals(2, wallpapers.length);
        // From a name such as wallpaper_480x800.png this leaves 480 and 800; wallpaperFile, asked
        // with the two swapped, must find the other file, so one file exists for each order of the
        // sides.
        final String[] size = wallpapers[0].getName().replaceAll("wallpaper_|\\.png", "").split("x");
        assertTrue(BackupManager.wallpaperFile(Integer.parseInt(size[1]), Integer.parseInt(size[0]), dir).exists());
        assertTrue(home.findViewById(R.id.main_root_container).getBackground() instanceof BitmapDrawable);
        // The FIRSTRUN flag is cleared, so a later start no longer counts as a first run.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("FIRSTRUN", true));
        assertEquals(home.getString(R.string.welcome_help), LauncherTestSupport.dialogMessage());

        for (final File wallpaper : wallpapers) {
            assertTrue(wallpaper.delete());
        }
        // With both files deleted, a second start must not write them again.
        LauncherTestSupport.startHome();
        assertEquals(0, dir.listFiles((d, name) -> name.startsWith("wallpaper_")).length);
    }

    @Test
    public void staleThumbnailsAreClearedOnlyAfter36Hours() throws Exception {
        final File thumbnail = new File(ThumbnailCache.getThumbnailDir(RuntimeEnvironment.getApplication()), "1_10.thm");
        // A refresh one minute ago is recent, so the thumbnail must survive this start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("lastIconsRefresh", System.currentTimeMillis() - 60000).commit();
        assertTrue(thumbnail.createNewFile());
        LauncherTestSupport.startHome();
        assertTrue(thumbnail.exists());

        // Moving the last refresh 37 hours back makes the next start delete the thumbnail.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("lastIconsRefresh", System.currentTimeMillis() - HOURS_37).commit();
        LauncherTestSupport.startHome();
        assertFalse(thumbnail.exists());
    }

    @Test
    public void optionsMenuOpensEachScreen() throws Exception {
        final MainActivity home = LauncherTestSupport.startHome().get();
        // The options menu is built into a MenuBuilder so item visibility can be checked directly.
        final MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_add).isVisible());
        assertTrue(menu.findItem(R.id.submenu_app).getSubMenu().findItem(R.id.menu_unlock).isVisible());

        assertEquals(AppPickerActivity.class.getName(), clickMenu(home, R.id.menu_add).getComponent().getClassName());
        // The app dock opens the same picker without EXTRA_PICK_APP, which puts it in dock mode.
        final Intent dock = clickMenu(home, R.id.menu_appdock);
        assertEquals(AppPickerActivity.class.getName(), dock.getComponent().getClassName());
        assertFalse(dock.hasExtra(BaseLauncherActivity.EXTRA_PICK_APP));
        assertEquals(PreferencesActivity.class.getName(), clickMenu(home, R.id.settings).getComponent().getClassName());
        assertEquals(SmartActivity.class.getName(), clickMenu(home, R.id.menu_smartsettings).getComponent().getClassName());
        assertEquals(Settings.ACTION_SETTINGS, clickMenu(home, R.id.menu_system_settings).getAction());
        assertEquals(AboutActivity.class.getName(), clickMenu(home, R.id.about).getComponent().getClassName());
    }

    /**
     * Clicks the menu item, idles so the click's queued work finishes, and returns the next
     * started activity's intent, or null when none was started.
     */
    static Intent clickMenu(final Activity activity, final int id) {
        shadowOf(activity).clickMenuItem(id);
        LauncherTestSupport.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchOpensOnlyAResolvableSearchAppAndBackKeepsHome() throws Exception {
        final MainActivity home = LauncherTestSupport.startHome().get();

        // With no search app installed, the request shows the launch error and starts nothing.
        home.onSearchRequested();
        assertEquals(home.getString(R.string.err_launch), LauncherTestSupport.dialogMessage());
        assertNull(shadowOf(home).getNextStartedActivity());

        final ComponentName search = new ComponentName("com.google.android.googlequicksearchbox",
                "com.google.android.googlequicksearchbox.SearchActivity");
        // Once the search activity is installed and resolvable, the same request starts it.
        LauncherTestSupport.installActivity(search, "Search");
        home.onSearchRequested();
        assertEquals(search, shadowOf(home).getNextStartedActivity().getComponent());

        // A full back press, key down then key up, must leave the home screen running.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        LauncherTestSupport.idle();
        assertFalse(home.isFinishing());
    }

    @Test
    public void adBannerIsShownAndAnAdRequested() throws Exception {
        final MainActivity home = LauncherTestSupport.startHome().get();

        assertEquals(View.VISIBLE, home.findViewById(R.id.img_ad).getVisibility());
        final List<ShadowLog.LogItem> requests = ShadowLog.getLogsForTag("AdView");
        // Exactly one ad request is logged, and it is built with a test device id.
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).msg.startsWith("loadAd AdRequest[TEST_DEVICE_ID"));
    }
}
