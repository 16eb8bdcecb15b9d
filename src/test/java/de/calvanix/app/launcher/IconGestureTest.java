/*
 * Drives home-screen icons with synthetic touch events and checks the outcomes: a tap launches an
 * app or shortcut, a long press opens a context menu, a drag reorders links, the lock preference
 * removes editing actions, and swipes open other screens. setUp resets the database and registers
 * three launchable apps. Each test then stores links before starting the home screen, because the
 * grid is built from the stored links when the screen starts. Gestures are sent through
 * LauncherTestSupport.touch, and the main looper is idled so that posted work runs before the
 * assertions read started intents, dialogs or grid order.
 */
package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.AppLauncher;
import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconGestureTest {

    /**
     * Components of the three apps registered in setUp; tests compare launched intents against
     * them.
     */
    private ComponentName mail;
    private ComponentName maps;
    private ComponentName notes;

    @Before
    public void setUp() throws Exception {
        // Runs before anything is stored, so this test's links go into this test's own data folder
        // and not through a connection left open by the previous test.
        LauncherTestSupport.resetDatabase();
        // Each app gets a main/launcher filter so the package manager reports it as launchable;
        // the labels match the names used for the stored items.
        mail = LauncherTestSupport.installApp("org.example.mail", "Mail");
        maps = LauncherTestSupport.installApp("org.example.maps", "Maps");
        notes = LauncherTestSupport.installApp("org.example.notes", "Notes");
    }

    /**
     * Links are stored in the order Mail, Maps, Notes, and the grid shows them as children 0, 1
     * and 2 in that order, as the later "[Mail, Maps, Notes]" assertions confirm.
     */
    private MainActivity homeWithThreeApps() throws Exception {
        LauncherTestSupport.storeLinks(LauncherTestSupport.appItem(mail, "Mail"),
                LauncherTestSupport.appItem(maps, "Maps"), LauncherTestSupport.appItem(notes, "Notes"));
        return LauncherTestSupport.startHome().get();
    }

    /**
     * Down and up come at the same point with no delay, so the press stays below the long-press
     * time; idling lets any click handling posted to the looper run before the caller reads the
     * started activity.
     */
    private static void tap(final View icon) {
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_DOWN, 10, 10);
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_UP, 10, 10);
        LauncherTestSupport.idle();
    }

    @Test
    public void tapLaunchesAppsAndShortcuts() throws Exception {
        final LaunchItem shortcut = LauncherTestSupport.shortcutItem("Web", "https://example.org/");
        final MainActivity seed = LauncherTestSupport.storeLinks(LauncherTestSupport.appItem(mail, "Mail"), shortcut);
        // The icon is saved through the seed activity before the home screen starts, so it is
        // already there when the shortcut is loaded.
        LauncherTestSupport.saveShortcutIcon(seed, shortcut);
        final MainActivity home = LauncherTestSupport.startHome().get();
        assertEquals("[Mail, Web]", LauncherTestSupport.placedNames(home).toString());

        tap(LauncherTestSupport.grid(home).getChildAt(0));
        final Intent app = shadowOf(home).getNextStartedActivity();
        assertEquals(mail, app.getComponent());
        // Both apps and shortcuts are started with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((app.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        tap(LauncherTestSupport.grid(home).getChildAt(1));
        final Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/"), web.getData());
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The Mail icon stays at index 0. Once its package is removed, a tap must start nothing
        // and show the launch error dialog instead.
        shadowOf(home.getPackageManager()).removePackage("org.example.mail");
        tap(LauncherTestSupport.grid(home).getChildAt(0));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.err_launch), LauncherTestSupport.dialogMessage());
    }

    @Test
    public void longPressOpensTheContextMenu() throws Exception {
        final MainActivity home = homeWithThreeApps();

        LauncherTestSupport.longPress(LauncherTestSupport.grid(home).getChildAt(0));
        // clickOnItem takes indexes into this list: 1 is Remove, 2 is Uninstall and 3 is Add.
        assertEquals("[Start, Remove, Uninstall, Add, Cancel]", LauncherTestSupport.dialogItems().toString());
        // Index 2, Uninstall, sends ACTION_DELETE with a package URI built from the pressed icon's
        // item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        final Intent uninstall = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:org.example.mail", uninstall.getDataString());
        // Calling uninstallItem directly with the second icon's tag, Maps, shows that the URI
        // comes from the item's package name.
        AppLauncher.uninstallItem(home.getApplicationContext(), (LaunchItem) LauncherTestSupport.grid(home).getChildAt(1).getTag());
        assertEquals("package:org.example.maps", shadowOf(home).getNextStartedActivity().getDataString());

        LauncherTestSupport.longPress(LauncherTestSupport.grid(home).getChildAt(0));
        // Index 3, Add, starts the picker for a result with EXTRA_PICK_APP set to 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals(1, shadowOf(home).getNextStartedActivityForResult().intent
                .getIntExtra(BaseLauncherActivity.EXTRA_PICK_APP, 0));

        LauncherTestSupport.longPress(LauncherTestSupport.grid(home).getChildAt(0));
        // Index 1, Remove, deletes Mail. The grid and the database both drop to the remaining two
        // links.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        LauncherTestSupport.idle();
        assertEquals("[Maps, Notes]", LauncherTestSupport.placedNames(home).toString());
        assertEquals(2, HomeScreenDatabase.loadLinks(home).size());
    }

    /**
     * Long-presses the third icon and drags it onto the middle of the first slot.
     */
    private static void dragThirdIconToFirstSlot(final MainActivity home) throws InterruptedException {
        // The events are dispatched to the dragged view, but their coordinates are screen
        // positions. The drop point is the target's centre: a target at screen (0, 0) that is 100
        // by 100 px gives x = 50, y = 50.
        final View dragged = LauncherTestSupport.grid(home).getChildAt(2);
        final View target = LauncherTestSupport.grid(home).getChildAt(0);
        final int[] screen = new int[2];
        target.getLocationOnScreen(screen);
        final float x = screen[0] + target.getWidth() / 2f;
        final float y = screen[1] + target.getHeight() / 2f;
        // The screen array is reused and now holds the dragged icon's position, so the press lands
        // 10 px inside that icon.
        dragged.getLocationOnScreen(screen);
        LauncherTestSupport.touch(dragged, MotionEvent.ACTION_DOWN, screen[0] + 10, screen[1] + 10);
        // Holding longer than the long-press delay turns the press into a drag rather than a tap.
        Thread.sleep(LauncherTestSupport.LONG_PRESS_MILLIS);
        // A small 2 px move comes first, so the drag is under way before the jump to the drop
        // point.
        LauncherTestSupport.touch(dragged, MotionEvent.ACTION_MOVE, screen[0] + 12, screen[1] + 12);
        LauncherTestSupport.touch(dragged, MotionEvent.ACTION_MOVE, x, y);
        LauncherTestSupport.touch(dragged, MotionEvent.ACTION_UP, x, y);
        LauncherTestSupport.idle();
    }

    @Test
    public void dragAndDropMovesTheLink() throws Exception {
        final MainActivity home = homeWithThreeApps();

        dragThirdIconToFirstSlot(home);

        // Notes takes the first slot, and Mail and Maps each move one place right.
        assertEquals("[Notes, Mail, Maps]", LauncherTestSupport.placedNames(home).toString());
    }

    @Test
    public void aDragThatTheParentCancelsLeavesTheNextTapATap() throws Exception {
        final MainActivity home = homeWithThreeApps();
        // Cast to read the image alpha, which shows whether a drag is in progress.
        final DraggableIconView icon = (DraggableIconView) LauncherTestSupport.grid(home).getChildAt(2);
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_DOWN, 10, 10);
        Thread.sleep(LauncherTestSupport.LONG_PRESS_MILLIS);
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_MOVE, 12, 12);
        // An alpha below 255 shows that the long press followed by a move started a drag.
        assertTrue(icon.getImageAlpha() < 255);
        // The cancel must restore full alpha and end the drag. The next tap must then launch Notes
        // rather than drop it, and leave the order unchanged.
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_CANCEL, 12, 12);
        assertEquals(255, icon.getImageAlpha());

        tap(icon);

        assertEquals(notes, shadowOf(home).getNextStartedActivity().getComponent());
        assertEquals("[Mail, Maps, Notes]", LauncherTestSupport.placedNames(home).toString());
    }

    @Test
    public void lockedHomeOffersNoRemovalAddOrDrag() throws Exception {
        // Set before the home screen starts, so the lock applies from its first load.
        LauncherTestSupport.setPreference(PreferencesActivity.PREF_LOCK_HOME, true);
        final MainActivity home = homeWithThreeApps();

        // A bare ActionBarSherlock menu is filled directly, so the visibility of the add item can
        // be read.
        final MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.menu_add).isVisible());
        LauncherTestSupport.longPress(LauncherTestSupport.grid(home).getChildAt(0));
        // While locked, the menu has no Remove or Uninstall entries.
        assertEquals("[Start, Add, Cancel]", LauncherTestSupport.dialogItems().toString());
        // The menu is dismissed so the drag below starts with no dialog open.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        dragThirdIconToFirstSlot(home);
        // With the lock on, the same drag that reorders in the unlocked test leaves the order
        // unchanged.
        assertEquals("[Mail, Maps, Notes]", LauncherTestSupport.placedNames(home).toString());
    }

    /**
     * Presses the first icon at (150, 150), moves by (dx, dy) and releases there. Returns the next
     * started activity, or null when the swipe started none.
     */
    private static Intent swipe(final MainActivity home, final float dx, final float dy) {
        final View icon = LauncherTestSupport.grid(home).getChildAt(0);
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_DOWN, 150, 150);
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_MOVE, 150 + dx, 150 + dy);
        LauncherTestSupport.touch(icon, MotionEvent.ACTION_UP, 150 + dx, 150 + dy);
        LauncherTestSupport.idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void swipesOpenTogglesSettingsPanelAndDock() throws Exception {
        // Full screen is turned on so the downward swipe can be checked for clearing the flag.
        LauncherTestSupport.setPreference(PreferencesActivity.PREF_FULL_SCREEN, true);
        final MainActivity home = homeWithThreeApps();

        // A left swipe (-150, 0) opens SmartActivity, and a right swipe (150, 0) opens the
        // preferences.
        assertEquals(SmartActivity.class.getName(), swipe(home, -150, 0).getComponent().getClassName());
        assertEquals(PreferencesActivity.class.getName(), swipe(home, 150, 0).getComponent().getClassName());
        final Intent dock = swipe(home, 0, -150);
        assertEquals(AppPickerActivity.class.getName(), dock.getComponent().getClassName());
        // An upward swipe opens the picker without EXTRA_PICK_APP, unlike the context menu's Add
        // entry, which passes 1.
        assertFalse(dock.hasExtra(BaseLauncherActivity.EXTRA_PICK_APP));

        assertTrue(shadowOf(home.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
        // A downward swipe starts no activity.
        assertNull(swipe(home, 0, 150));
        // the status bar is shown for the opened notification panel
        assertFalse(shadowOf(home.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
        // None of the swipes opened a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
