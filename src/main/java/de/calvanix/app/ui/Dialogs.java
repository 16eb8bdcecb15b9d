package de.calvanix.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import de.calvanix.app.launcher.R;

/**
 * Dialogs and window settings shared by the screens.
 */
public final class Dialogs {

    /**
     * The market page of the other app.
     */
    private static final String OTHER_APP_URL = "https://play.google.com/store/apps/details?id=de.calvanix.app.learn.language.full";

    private Dialogs() {
    }

    /**
     * Shows an error with an alert icon and an OK button.
     */
    public static void showError(final Context context, final String message) {
        // With a null listener, OK just dismisses the dialog.
        new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(android.R.string.dialog_alert_title).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    /**
     * Shows a message with an OK button.
     */
    public static void showMessage(final Context context, final String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    /**
     * Shows or hides the status bar by clearing or setting the window's full screen flag.
     */
    public static void setStatusBarVisible(final Activity activity, final boolean visible) {
        // Clearing FLAG_FULLSCREEN shows the status bar, and adding it hides the bar.
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Offers the other app; accepting opens its market page.
     */
    public static void showOtherAppsDialog(final Activity activity) {
        // Cancel has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.menu_other_apps)
                .setMessage(R.string.other_apps_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OTHER_APP_URL)));
                    }
                }).setNegativeButton(android.R.string.cancel, null).show();
    }
}
