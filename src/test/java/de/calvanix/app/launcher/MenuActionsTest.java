/*
 * Checks that home-screen options menu items start the expected intents and that statistics reach
 * the tracker only while collection is enabled. setUp stores one app link and starts the home
 * screen, keeping its controller so that a test can drive the lifecycle. Menu clicks go through
 * HomeScreenTest.clickMenu, which returns the intent started by the click. Tracker output is read
 * back from the Robolectric log entries under the "GoogleAnalytics" tag.
 */
package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuActionsTest {

    /**
     * Store page prefix; the tests append a package name to build the expected data string.
     */
    private static final String MARKET = "https://play.google.com/store/apps/details?id=";

    /**
     * Kept so the statistics test can pause, stop and restart the home screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
        LauncherTestSupport.storeLinks(LauncherTestSupport.appItem(
                LauncherTestSupport.installApp("org.example.mail", "Mail"), "Mail"));
        controller = LauncherTestSupport.startHome();
        home = controller.get();
    }

    @Test
    public void infoAndAppMenuItemsOpenTheirPages() throws Exception {
        final Intent feedback = HomeScreenTest.clickMenu(home, R.id.menu_feedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        final Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        final String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The feedback body must carry the app version, device maker and model, API level and
        // locale name; the body is passed as the failure message.
        assertTrue(body, body.contains("Version: 1\n") && body.contains(Build.MANUFACTURER + " " + Build.MODEL)
                && body.contains("level: " + Build.VERSION.SDK_INT) && body.contains(Locale.getDefault().getDisplayName()));

        final Intent share = HomeScreenTest.clickMenu(home, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(home.getString(R.string.share_app_body),
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(MARKET + "de.calvanix.app.launcher", HomeScreenTest.clickMenu(home, R.id.menu_app_in_market).getDataString());
        assertEquals(MARKET + "de.calvanix.app.learn.language.full", HomeScreenTest.clickMenu(home, R.id.menu_unlock).getDataString());

        // This item shows a dialog first, and the store page only opens from its positive button.
        HomeScreenTest.clickMenu(home, R.id.menu_other_apps);
        final AlertDialog otherApps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.other_apps_message), LauncherTestSupport.dialogMessage());
        otherApps.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LauncherTestSupport.idle();
        assertEquals(MARKET + "de.calvanix.app.learn.language.full", shadowOf(home).getNextStartedActivity().getDataString());

        final Intent about = HomeScreenTest.clickMenu(home, R.id.about);
        // The about intent is used to start the screen itself, and its text is read as the first
        // child of the content view's first child.
        final AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        final ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
        assertEquals(screen.getString(R.string.about_text),
                ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void statisticsReachTheTrackerOnlyWhileCollectionIsOn() throws Exception {
        // Logged during setUp, when the home screen started.
        assertTrue(trackerLog().contains("activity start MainActivity"));
        HomeScreenTest.clickMenu(home, R.id.menu_app_in_market);
        assertTrue(trackerLog().contains("send {action=openMarket, category=openMarket, label=openMarket, value=1}"));

        final ActivityController<PreferencesActivity> settings = Robolectric.buildActivity(PreferencesActivity.class).setup();
        // Collection is turned off while both screens are running. Their stop events are still
        // logged, as the next assertion shows.
        LauncherTestSupport.setPreference(PreferencesActivity.PREF_COLLECT_STATISTICS, false);
        controller.pause().stop();
        settings.pause().stop();
        assertTrue(trackerLog().contains("activity stop MainActivity\nactivity stop PreferencesActivity"));
        // The log is cleared so that anything logged afterwards shows up in the final empty-string
        // check.
        ShadowLog.clear();
        controller.restart().resume().pause().stop();
        settings.restart().resume().pause().stop();
        final SmartActivity smart = Robolectric.buildActivity(SmartActivity.class).setup().get();
        HomeScreenTest.clickMenu(smart, R.id.menu_share);
        assertEquals("", trackerLog());
    }

    /**
     * Joins the tracker messages, each followed by a newline; returns an empty string when nothing
     * was logged.
     */
    private static String trackerLog() {
        final StringBuilder log = new StringBuilder();
        for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }
}
