/*
 * Provides stateless static actions that launcher menus trigger: starting screens with slide
 * transitions, logging analytics events, running backup and restore, sharing, sending feedback,
 * and toggling or expanding the status bar. handleMenuItem is the dispatch point; ids it does not
 * list fall through first to handleInfoMenu, then to handleAppMenu. Status bar visibility always
 * goes through Dialogs.setStatusBarVisible. configureMenu and removeUnlockItem both ask
 * Analytics.queryLearnAppState on each call before hiding or removing the unlock entry.
 */
package de.calvanix.app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;

import de.calvanix.app.ui.Dialogs;
import de.calvanix.app.launcher.backup.BackupException;
import de.calvanix.app.launcher.backup.BackupManager;
import de.calvanix.app.launcher.icons.Analytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** 
 * Collection of static actions used by the launcher menus.
 *
 */
public final class LauncherActions {

	/**
	 * API level from which the status bar class offers expandNotificationsPanel; on older levels
	 * the method is looked up as expand.
	 */
	private static final int minExpandPanelSdk = Build.VERSION_CODES.JELLY_BEAN_MR1;

	private static final String notificationErrorMessage = "unable to show notification panel";

	/**
	 * Private so that the class cannot be instantiated; every member is static.
	 */
	private LauncherActions() {
	}

	public static void openPreferences(Activity activity) {
		Intent settingsIntent = new Intent(activity, PreferencesActivity.class);
		// Request code 1 lets the caller's result handling tell this result apart from the app
		// picker, which uses 2.
		activity.startActivityForResult(settingsIntent, 1);
		// Must run right after startActivity so that the slide animation applies to this launch
		// rather than the default one.
		activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
	}

	/**
	 * Called from a menu.
	 */
	public static void openAppPicker(Activity activity, boolean forResult) {
		Intent intent = new Intent(activity, AppPickerActivity.class);
		// With forResult true, the picker gets the EXTRA_PICK_APP extra set to MODE_APP and is
		// started for result with code 2 and no custom animation; with false, it is a plain launch
		// with the slide-up animation. menu_add uses true and menu_appdock uses false.
		if (forResult) {
			intent.putExtra(BaseLauncherActivity.EXTRA_PICK_APP, BaseLauncherActivity.MODE_APP);
			activity.startActivityForResult(intent, 2);
		} else {
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.slide_in_up,
					R.anim.slide_out_up);
		}
	}

	/**
	 * Opens the system settings. From a menu.
	 */
	public static void openSystemSettings(Activity activity) {
		Intent intentSystemSettings = new Intent(
				android.provider.Settings.ACTION_SETTINGS);
		activity.startActivity(intentSystemSettings);
		activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_right);
	}

	/**
	 * Reached only through handleInfoMenu for the about item.
	 */
	private static void openAbout(Activity activity) {
		Intent aboutIntent = new Intent(activity, AboutActivity.class);
		activity.startActivity(aboutIntent);
	}

	/**
	 * Opens our app in the market.
	 */
	public static void openAppInMarket(Activity activity) {
		Analytics.sendEvent(activity, "openMarket");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=de.calvanix.app.launcher"));
		activity.startActivity(intent);
	}

	/**
	 * Shows the dialog with other apps.
	 */
	public static void openOtherApps(Activity activity) {
		Analytics.sendEvent(activity, "openOtherApps");
		Dialogs.showOtherAppsDialog(activity);
	}

	/**
	 * Defines behavior for the options menu. Expects that the calling
	 * activity implements MenuActionHandler.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			((MenuActionHandler) activity).finishActivity();
			break;
		case R.id.menu_appdock:
			LauncherActions.openAppPicker(activity, false);
			break;
		case R.id.settings:
			LauncherActions.openPreferences(activity);
			break;
		case R.id.menu_backup:
			LauncherActions.saveBackup(activity);
			break;
		case R.id.menu_restore:
			restoreBackup(activity);
			break;
		case R.id.menu_add:
			LauncherActions.openAppPicker(activity, true);
			break;
		case R.id.menu_system_settings:
			LauncherActions.openSystemSettings(activity);
			break;
		case R.id.menu_smartsettings:
			LauncherActions.openSmartSettings(activity);
			break;
		// Both helpers receive the same id, and each ignores ids it does not list, so an unknown
		// id does nothing yet is still reported as handled by the return value below.
		default:
			handleInfoMenu(activity, item.getItemId());
			handleAppMenu(activity, item.getItemId());
			break;
		}
		return true;
	}

	private static void handleAppMenu(Activity activity, int itemId) {
		switch (itemId) {
		case R.id.menu_unlock:
			openUnlockApp(activity);
			break;
		case R.id.menu_share:
			shareApp(activity);
			break;
		case R.id.menu_app_in_market:
			openAppInMarket(activity);
			break;
		case R.id.menu_other_apps:
			openOtherApps(activity);
			break;
		}
	}

	/**
	 * Always returns true, and handleMenuItem discards the result.
	 */
	private static boolean handleInfoMenu(Activity activity, int itemId) {
		switch (itemId) {
		case R.id.menu_feedback:
			sendFeedback(activity);
			break;
		case R.id.about:
			openAbout(activity);
			break;
		}
		return true;
	}

	/**
	 * Called from a menu. Opens the full version in the market.
	 */
	public static void openUnlockApp(Activity activity) {
		Analytics.sendEvent(activity, "openUnlockApp");

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=de.calvanix.app.learn.language.full"));
		activity.startActivity(intent);
	}

	/**
	 * Saves a backup. Called from a menu.
	 */
	public static void saveBackup(Activity activity) {
		// The event is recorded before the export, so it is counted even when the export fails.
		Analytics.sendEvent(activity, "saveBackup");
		try {
			BackupManager.exportBackup(activity);
			Dialogs.showMessage(activity, activity.getString(R.string.backup_done));
		} catch (BackupException e) {
			// Every BackupException leads to the same no-SD-path message, whatever its cause.
			Dialogs.showMessage(activity, activity.getString(R.string.error_no_sd_path));
		}
	}

	/**
	 * Restores a backup. Called from a menu.
	 */
	public static void restoreBackup(Activity activity) {
		// Same flow as saveBackup: the event is logged first, and any BackupException is shown as
		// the no-SD-path message.
		Analytics.sendEvent(activity, "restoreBackup");
		try {
			BackupManager.importBackup(activity);
			Dialogs.showMessage(activity, activity.getString(R.string.restore_done));
		} catch (BackupException e) {
			Dialogs.showMessage(activity, activity.getString(R.string.error_no_sd_path));
		}
	}

	private static void sendFeedback(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { activity.getString(R.string.feedback_email) });
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));

		// Stays as unknown if the package lookup throws NameNotFoundException.
		String version = "unknown";
		try {
			PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			// The numeric versionCode is sent, not the version name.
			version = String.valueOf(pInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
		}
		String device = Build.MANUFACTURER + " " + Build.MODEL;
		String osVersion = String.valueOf(Build.VERSION.SDK_INT);
		String locale = activity.getResources().getConfiguration().locale.getDisplayName();

		// feedback_body receives four arguments in this order: version, device (manufacturer and
		// model), SDK level, and locale display name.
		intent.putExtra(Intent.EXTRA_TEXT, String.format(activity.getString(R.string.feedback_body),
				version, device, osVersion, locale));

		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_chooser)));
	}

	private static void shareApp(Activity activity) {
		Analytics.sendEvent(activity, "shareApp");
		activity.startActivity(createShareIntent(activity));
	}

	/**
	 * Creates and returns a share intent with appropriate title and body.
	 * 
	 * @param activity
	 *            the calling activity
	 * @return chooser intent for sharing the app
	 */
	private static Intent createShareIntent(Activity activity) {
		String subject = activity.getResources().getString(R.string.share_app_subject);
		String body = activity.getResources().getString(R.string.share_app_body);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, body);
		return Intent.createChooser(shareIntent, activity.getString(R.string.share_chooser_title));
	}

	public static void expandNotificationPanel(Activity activity) {
		// Uses the hidden status bar service through reflection, because its class is not part of
		// the public API.
		Object statusbarservice = activity.getSystemService("statusbar");
		try {
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
			Method expand;
			// For example, SDK 17 (JELLY_BEAN_MR1) or later looks up expandNotificationsPanel,
			// while SDK 16 looks up expand.
			if (Build.VERSION.SDK_INT >= minExpandPanelSdk) {
				expand = statusbarManager.getMethod("expandNotificationsPanel");
			} else {
				expand = statusbarManager.getMethod("expand");
			}
			// The status bar is made visible before expanding, so the panel is not pulled down
			// while full screen hides the bar.
			Dialogs.setStatusBarVisible(activity, true);
			expand.invoke(statusbarservice);
		} catch (IllegalArgumentException e) {
			Log.e("launcher", notificationErrorMessage, e);
		} catch (ClassNotFoundException e) {
			Log.e("launcher", notificationErrorMessage, e);
		} catch (NoSuchMethodException e) {
			Log.e("launcher", notificationErrorMessage, e);
		} catch (IllegalAccessException e) {
			Log.e("launcher", notificationErrorMessage, e);
		} catch (InvocationTargetException e) {
			Log.e("launcher", notificationErrorMessage, e);
		}
	}

	public static void applyFullScreen(Activity activity, SharedPreferences prefs) {
		// Defaults to false, so the status bar stays visible until the preference is set.
		boolean fullScreen = prefs.getBoolean(PreferencesActivity.PREF_FULL_SCREEN, false);
		if (fullScreen) {
			Dialogs.setStatusBarVisible(activity, false);
		} else {
			Dialogs.setStatusBarVisible(activity, true);
		}
	}

	public static void openSmartSettings(Activity activity) {
		Intent i = new Intent(activity, SmartActivity.class);
		activity.startActivity(i);
		// Slides left, the opposite direction of the preferences and system settings transitions.
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}

	/**
	 * Hides the unlock item if the app state query returns a positive value.
	 */
	public static void configureMenu(Context context, Menu menu) {
		// A null menu is skipped, and the unlock item is hidden only when the query returns a
		// value above zero.
		if (menu != null && Analytics.queryLearnAppState(context) > 0) {
			hideUnlockItem(menu);
		}
	}

	private static void hideUnlockItem(Menu menu) {
		// Looks for the unlock item only inside the submenu_app submenu, and hides it there
		// without removing it.
		MenuItem appMenu = menu.findItem(R.id.submenu_app);
		if (appMenu != null) {
			SubMenu subMenu = appMenu.getSubMenu();
			MenuItem menuItem = subMenu.findItem(R.id.menu_unlock);
			if (menuItem != null) {
				menuItem.setVisible(false);
			}
		}
	}

	public static void removeUnlockItem(Context context, Menu menu) {
		// Unlike configureMenu, this removes the item from the given menu's top level, and only
		// when the item is present there.
		if (Analytics.queryLearnAppState(context) > 0 && menu.findItem(R.id.menu_unlock) != null) {
			menu.removeItem(R.id.menu_unlock);
		}
	}

}
