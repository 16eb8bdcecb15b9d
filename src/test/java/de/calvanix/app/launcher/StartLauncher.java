/*
 * Drives the launcher the way a user would and reports what it ends up showing. start installs two
 * apps, opens the home activity and clears any dialog it raised through printDialog. Then, for
 * each app name, it opens the add menu and builds the picker from the intent the home activity
 * fired. It waits in waitForPicker until the picker's list has filled, then taps the matching
 * entry. After both rounds it reads the icon views off the home layout and renders the whole
 * window into a bitmap, with all text going to standard out.
 */
package de.calvanix.app.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the launcher under Robolectric with two apps installed, adds both through the picker as
 * a user does, prints what the home screen shows and writes a screenshot to
 * target/home-screen.png. Run it with: mvn -q test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        LauncherTestSupport.installApp("org.example.mail", "Mail");
        LauncherTestSupport.installApp("org.example.maps", "Maps");

        ActivityController<MainActivity> home = LauncherTestSupport.startHome();
        // Any dialog the first start showed is printed and dismissed here, so it is no longer
        // showing for the rounds that follow.
        printDialog();
        for (final String name : new String[] {"Mail", "Maps"}) {
            shadowOf(home.get()).clickMenuItem(R.id.menu_add);
            // Robolectric only records started activities, so the picker intent fired by the add
            // menu is taken here and the picker is built from it by hand.
            final Intent pick = shadowOf(home.get()).getNextStartedActivity();
            final AppPickerActivity picker = Robolectric.buildActivity(AppPickerActivity.class, pick).setup().get();
            waitForPicker(picker);
            System.out.println("Picker lists " + LauncherTestSupport.listedNames(picker) + ", tapping " + name);
            final ListView list = (ListView) picker.findViewById(R.id.app_list);
            // Only the position selects the entry: the view is null and the id 0. The position is
            // where the name sits in listedNames.
            list.performItemClick(null, LauncherTestSupport.listedNames(picker).indexOf(name), 0);
            // Pausing and resuming the home activity stands in for returning from the picker, and
            // idling then runs whatever the resume posted.
            home.pause().resume();
            LauncherTestSupport.idle();
        }

        final ViewGroup grid = (ViewGroup) home.get().findViewById(R.id.launcher_root);
        System.out.println("Home screen " + grid.getWidth() + "x" + grid.getHeight() + " shows " + grid.getChildCount()
                + " icons:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            final View icon = grid.getChildAt(i);
            // Each child's tag is cast to LaunchItem, so every child of the root must carry one.
            System.out.println("  " + ((LaunchItem) icon.getTag()).getName() + " at " + icon.getLeft() + ","
                    + icon.getTop() + " size " + icon.getWidth() + "x" + icon.getHeight());
        }
        final View screen = home.get().getWindow().getDecorView();
        // createBitmap throws if the decor view has width or height 0, for example when it has not
        // been laid out.
        final Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, so it lands in target only when run from
        // the project root.
        final File file = new File("target/home-screen.png");
        final FileOutputStream out = new FileOutputStream(file);
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printDialog() {
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            final TextView message = (TextView) dialog.findViewById(android.R.id.message);
            System.out.println("Dialog: " + message.getText());
            dialog.dismiss();
        }
    }

    private static void waitForPicker(final AppPickerActivity picker) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 seconds), until the picker lists at least
        // three names. On timeout it returns without error, and start goes on with whatever is
        // listed.
        for (int i = 0; i < 100 && LauncherTestSupport.listedNames(picker).size() < 3; i++) {
            Thread.sleep(50);
            LauncherTestSupport.idle();
        }
    }
}
