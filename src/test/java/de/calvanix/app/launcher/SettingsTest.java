/*
 * Exercises the preferences screen by clicking its list rows by position and checking what each
 * setting changes. Window flags and started intents are checked directly, and a home screen
 * started afterwards shows orientation, background and vibration. Choosing a wallpaper starts a
 * gallery request for a result. Delivering an image, either as a content URI or as a file written
 * to the requested output path, must write a wallpaper file for each orientation and finish the
 * screen. An unreadable image must show the open-file error and keep the screen open.
 */
package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ListView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import de.calvanix.app.graphics.IconUtils;
import de.calvanix.app.launcher.backup.BackupManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVibrator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * Row positions in the preference ListView; they hold only while the rows keep their current
     * order.
     */
    private static final int FULL_SCREEN = 2;
    private static final int WALLPAPER = 4;
    private static final int WALLPAPER_SELECT = 5;
    private static final int SYSTEM_SETTINGS = 8;

    private PreferencesActivity settings;

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
        settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
    }

    /**
     * Clicks the row with a null view and its row id, then idles so the effects of the click run.
     */
    private void click(final int position) {
        final ListView list = settings.getListView();
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        LauncherTestSupport.idle();
    }

    @Test
    public void checkboxesAndEntriesTakeEffect() throws Exception {
        click(FULL_SCREEN);
        assertTrue(shadowOf(settings.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
        // A second click on the full-screen row toggles the flag back off.
        click(FULL_SCREEN);
        assertFalse(shadowOf(settings.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
        click(SYSTEM_SETTINGS);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        final MenuBuilder menu = new MenuBuilder(settings);
        settings.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.menu_unlock));

        // After the wallpaper row is clicked, the home screen started below has a plain black root
        // background.
        click(WALLPAPER);
        LauncherTestSupport.setPreference(PreferencesActivity.PREF_HOME_ORIENTATION, "landscape");
        LauncherTestSupport.setPreference("FIRSTRUN", false);
        LauncherTestSupport.storeLinks(LauncherTestSupport.appItem(
                LauncherTestSupport.installApp("org.example.mail", "Mail"), "Mail"));
        final ActivityController<MainActivity> controller = LauncherTestSupport.startHome();
        final MainActivity home = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        assertEquals(Color.BLACK, ((ColorDrawable) home.findViewById(R.id.main_root_container).getBackground()).getColor());

        // A press on an icon must start a vibration while the vibrate preference is at its
        // default.
        final ShadowVibrator vibrator = shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE));
        LauncherTestSupport.touch(LauncherTestSupport.grid(home).getChildAt(0), MotionEvent.ACTION_DOWN, 0, 0);
        assertTrue(vibrator.isVibrating());
        LauncherTestSupport.touch(LauncherTestSupport.grid(home).getChildAt(0), MotionEvent.ACTION_UP, 0, 0);
        // Advancing the looper by a second gives the first vibration time to end before the next
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LauncherTestSupport.setPreference(PreferencesActivity.PREF_VIBRATE_ON_CLICK, false);
        // Pausing and resuming lets the home screen pick up the vibrate setting changed while it
        // was running.
        controller.pause().resume();
        LauncherTestSupport.touch(LauncherTestSupport.grid(home).getChildAt(0), MotionEvent.ACTION_DOWN, 0, 0);
        assertFalse(vibrator.isVibrating());
        LauncherTestSupport.touch(LauncherTestSupport.grid(home).getChildAt(0), MotionEvent.ACTION_UP, 0, 0);
    }

    /**
     * Clicks the wallpaper picker row, checks that it asked for any image with ACTION_GET_CONTENT,
     * and returns that request so a result can be delivered to it.
     */
    private Intent pickWallpaper() {
        click(WALLPAPER_SELECT);
        final Intent gallery = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        return gallery;
    }

    @Test
    public void aPickedImageBecomesTheWallpaperForBothOrientations() throws Exception {
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 200 by 100 px red PNG that the content resolver serves for the picked URI.
        final Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        picked.compress(Bitmap.CompressFormat.PNG, 100, png);
        final Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(image,
                () -> new ByteArrayInputStream(png.toByteArray()));

        final Intent gallery = pickWallpaper();
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));

        // A successful pick finishes the settings screen.
        assertTrue(settings.isFinishing());
        final int max = IconUtils.getMaxIconSize(settings);
        final int min = settings.getResources().getDisplayMetrics().widthPixels;
        final File dir = settings.getDir(".", Activity.MODE_PRIVATE);
        // Two files are checked: width by max and max by width, one for each orientation. The
        // centre pixel of each, at (width / 2, height / 2), must still be red after scaling.
        for (final File file : new File[] {BackupManager.wallpaperFile(min, max, dir), BackupManager.wallpaperFile(max, min, dir)}) {
            final Bitmap wallpaper = BitmapFactory.decodeFile(file.getAbsolutePath());
            assertEquals(Color.RED, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
        }
    }

    @Test
    public void anUnreadableImageShowsTheOpenFileError() throws Exception {
        final Uri image = Uri.parse("content://media/external/images/media/8");
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(image,
                () -> new ByteArrayInputStream("not an image".getBytes()));

        final Intent gallery = pickWallpaper();
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));

        // A failed pick leaves the screen open to show the error.
        assertFalse(settings.isFinishing());
        assertEquals(settings.getString(R.string.open_file_error), LauncherTestSupport.dialogMessage());
    }

    @Test
    public void anImageTheGalleryWritesIsReadAfterTheScreenIsRecreated() throws Exception {
        // Built through a controller so the screen can be recreated while the gallery request is
        // pending.
        final ActivityController<PreferencesActivity> controller = Robolectric.buildActivity(PreferencesActivity.class).setup();
        settings = controller.get();
        click(WALLPAPER_SELECT);
        final ShadowActivity.IntentForResult gallery = shadowOf(settings).getNextStartedActivityForResult();
        // The gallery writes into the file named by EXTRA_OUTPUT, so the test writes a red PNG to
        // that path.
        final File written = new File(((Uri) gallery.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        final Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(written)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // After recreation, the result arrives with an empty intent, so the image has to be read
        // from the output file rather than from the result data.
        controller.recreate();
        settings = controller.get();
        settings.onActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent());

        assertTrue(settings.isFinishing());
        final int max = IconUtils.getMaxIconSize(settings);
        final int min = settings.getResources().getDisplayMetrics().widthPixels;
        assertTrue(BackupManager.wallpaperFile(max, min, settings.getDir(".", Activity.MODE_PRIVATE)).exists());

        // The output file is overwritten with bytes that are not an image, so the second result
        // must show the open-file error.
        try (FileOutputStream out = new FileOutputStream(written)) {
            out.write("not an image".getBytes());
        }
        settings.onActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals(settings.getString(R.string.open_file_error), LauncherTestSupport.dialogMessage());
    }
}
