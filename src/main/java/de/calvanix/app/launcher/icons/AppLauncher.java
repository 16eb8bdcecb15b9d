package de.calvanix.app.launcher.icons;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import de.calvanix.app.launcher.R;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;
import de.calvanix.app.ui.Dialogs;

import java.net.URISyntaxException;

/**
 * The app launcher starts and uninstalls apps and starts shortcuts.
 */
public final class AppLauncher {

    /**
     * Utility class without constructor.
     */
    private AppLauncher() {
    }

    /**
     * Currently has no effect.
     * 
     * @param context
     *            the application context
     */
    public static void prepare(Context context) {
        // nothing to do
    }

    /**
     * Checks if the given application can be launched.
     * 
     * @param context
     *            apps context
     * @param item
     *            the item to check
     * @return true if the respective activity can be launched, false if the application is not installed
     */
    public static boolean isInstalled(Context context, LaunchItem item) {
        boolean installed = false;

        PackageManager pm = context.getPackageManager();
        try {
            // Checks the exact activity component, not only the package, so a renamed activity
            // counts as not installed.
            ComponentName componentName = new ComponentName(item.getPackageName(), item.getActivityClass());
            ActivityInfo ai = pm.getActivityInfo(componentName, 0);
            if (ai != null) {
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // app is not installed
            Log.i("launcher", "unable to read application info for: " + item.getPackageName());
        }

        return installed;
    }

    /**
     * Launches the App represented by the item, will display a message if the app cannot be resolved.
     * 
     * @param activity
     *            to access launcher apis
     * @param item
     *            the selected item
     */
    public static void launchItem(Activity activity, LaunchItem item) {
        // Apps are started by component; every other type is treated as a shortcut with a stored
        // intent URI.
        if (item.getType() == ItemType.APP) {
            // start activity with full package name
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(item.getPackageName(), item.getActivityClass());
            intent.setComponent(cn);

            // ensure that the intent can be resolved, otherwise show a message
            PackageManager packageManager = activity.getPackageManager();
            // Resolving first gives a message dialog instead of an exception when the component is
            // gone.
            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                Dialogs.showMessage(activity, activity.getString(R.string.err_launch));
            } else {
                // start the app in a new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Together with NEW_TASK, this always starts a separate task instead of bringing
                // an existing one to the front.
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                startActivitySafely(activity, intent);
            }
        } else {
            try {
                // start shortcut
                Intent i = Intent.parseUri(item.getShortcutIntent(), Intent.URI_INTENT_SCHEME);
                // Shortcut intents come from stored URI strings; CLEAR_TOP reuses an existing
                // instance of the target activity.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivitySafely(activity, i);
            } catch (URISyntaxException e) {
                Log.e("launcher", "unable to start shortcut with id '" + item.getId() + "'", e);
                Dialogs.showMessage(activity, activity.getString(R.string.err_launch));
            }
        }
    }

    /**
     * Starts an activity wrapping the ActivityNotFoundException, if it cannot be found.
     * 
     * @param activity
     *            the original activity containing the method call
     * @param intent
     *            the originally used intent
     */
    private static void startActivitySafely(Activity activity, Intent intent) {
        // Catches only ActivityNotFoundException; other failures propagate to the caller.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // the activity cannot be found
            Dialogs.showError(activity, activity.getString(R.string.err_launch));
        }
    }

    /**
     * Start uninstall of the given app in system activity.
     * 
     * @param context
     *            the application context
     * @param item
     *            the item to uninstall
     */
    public static void uninstallItem(Context context, LaunchItem item) {
        // A null item is ignored. The system uninstall screen handles confirmation.
        if (item != null) {
            Uri uri = Uri.parse("package:" + item.getPackageName());
            Intent intent = new Intent(Intent.ACTION_DELETE, uri);
            // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
