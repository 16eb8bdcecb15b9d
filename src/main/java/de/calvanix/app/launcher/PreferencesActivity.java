/*
 * Settings screen built from the preferences XML; its public key constants are read elsewhere,
 * such as MainActivity's orientation, lock and wallpaper settings. Clicks on the full-screen,
 * wallpaper, system-settings, backup and restore entries trigger their actions in
 * onPreferenceTreeClick, mostly through LauncherActions. Choosing a wallpaper launches an image
 * picker; onActivityResult turns the picked image into wallpapers and closes the screen. Analytics
 * reporting runs between onStart and onStop only when statistics collection is enabled.
 */
package de.calvanix.app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.MediaStore;
import android.util.Log;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import de.calvanix.app.graphics.IconUtils;
import de.calvanix.app.ui.Dialogs;
import de.calvanix.app.launcher.backup.WallpaperCreator;

import java.io.File;
import java.io.IOException;

/**
 * Implements MenuActionHandler so shared menu code can close this screen through finishActivity.
 */
public final class PreferencesActivity extends SherlockPreferenceActivity
		implements MenuActionHandler {

	/**
	 * Preference keys shared with the other activities; changing one breaks reads of values
	 * already stored under the old key.
	 */
	public static final String PREF_COLLECT_STATISTICS = "collectStatistics";
	public static final String PREF_VIBRATE_ON_CLICK = "vibrateOnClick";
	public static final String PREF_FULL_SCREEN = "FullScreen";
	public static final String PREF_HOME_ORIENTATION = "prefHomeOrientation";
	public static final String PREF_WALLPAPER_SELECT = "prefWallpaperSelect";
	public static final String PREF_SORTING = "prefSorting";
	public static final String PREF_SHIFT = "shift";
	public static final String PREF_LOCK_HOME = "prefLockHome";
	public static final String PREF_SYSTEM_SETTINGS = "prefSystemSettings";
	public static final String PREF_WALLPAPER = "prefWallpaper";

	private static final String MIME_IMAGE_ANY = "image/*";
	/**
	 * Matched in onActivityResult to tell the image picker's result apart.
	 */
	private static final int REQUEST_PICK_IMAGE = 1;
	/**
	 * Bundle key under which wallpaperFile survives recreation.
	 */
	private static final String STATE_WALLPAPER_FILE = "wallpaperFile";

	public static final String PREF_BACKUP = "prefBackup";
	public static final String PREF_RESTORE = "prefRestore";

	/**
	 * Ensures reportActivityStop is sent only after a matching reportActivityStart.
	 */
	private transient boolean analyticsStarted;
	/**
	 * Target file for the picked image, set when the wallpaper entry is clicked and read in
	 * onActivityResult.
	 */
	private transient File wallpaperFile;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		// The activity may be recreated while the picker is open, so the target file is restored
		// from the saved state.
		if (savedInstanceState != null) {
			wallpaperFile = (File) savedInstanceState.getSerializable(STATE_WALLPAPER_FILE);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(STATE_WALLPAPER_FILE, wallpaperFile);
	}

	@Override
	protected void onStart() {
		super.onStart();

		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());

		// Statistics collection is on unless the user disabled it.
		if (prefs.getBoolean(PREF_COLLECT_STATISTICS, true)) {
			Tracker tracker = ((ApplicationWrapper) getApplication()).getTracker();
			tracker.enableAutoActivityTracking(true);
			tracker.enableAdvertisingIdCollection(true);
			GoogleAnalytics.getInstance(this).reportActivityStart(this);
			analyticsStarted = true;
		}
	}

	private void applyFullScreenPreference() {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		LauncherActions.applyFullScreen(this, prefs);
	}

	
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {

		if (PREF_FULL_SCREEN.equals(preference.getKey())) {

			// The cast relies on the full-screen key belonging to a checkbox preference in the
			// XML.
			CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
			// The status bar is shown when the checkbox is unchecked.
			if (checkBoxPreference.isChecked()) {
				Dialogs.setStatusBarVisible(this, false);
			} else {
				Dialogs.setStatusBarVisible(this, true);
			}

		} else if (PreferencesActivity.PREF_WALLPAPER_SELECT.equals(preference
				.getKey())) {

			// The target file is kept in a field, and in the saved state, because onActivityResult
			// reads the picked image from it.
			wallpaperFile = getFileStreamPath("imageFromGalery");
			// Creates the parent directory so the picked image can be written there.
			wallpaperFile.getParentFile().mkdirs();

			final Intent galleryIntent = new Intent(
					Intent.ACTION_GET_CONTENT, null);
			galleryIntent.setType(MIME_IMAGE_ANY);
			// Passes the target file and a PNG format as extras to the picker.
			galleryIntent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(wallpaperFile));
			galleryIntent.putExtra("outputFormat",
					Bitmap.CompressFormat.PNG.name());
			startActivityForResult(galleryIntent, REQUEST_PICK_IMAGE);
        
		 } else if (PreferencesActivity.PREF_SYSTEM_SETTINGS
				.equals(preference.getKey())) {
			LauncherActions.openSystemSettings(this);
        
		} else if (PreferencesActivity.PREF_BACKUP
				.equals(preference.getKey())) {
			LauncherActions.saveBackup(this);

		} else if (PreferencesActivity.PREF_RESTORE
				.equals(preference.getKey())) {
			LauncherActions.restoreBackup(this);
		}
		// The superclass call runs for every preference, after any custom action, so default click
		// handling is kept.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	
	 }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.preferences_menu, menu);
        LauncherActions.removeUnlockItem(this, menu);
        return true;
    }
	
	 /**
	  * All option items are delegated to the shared launcher menu handling.
	  */
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        return LauncherActions.handleMenuItem(this, item);
	    }

	@Override
	protected void onResume() {
		// Full-screen state is reapplied on every resume, before the superclass resume runs.
		applyFullScreenPreference();
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();

		if (analyticsStarted) {
			GoogleAnalytics.getInstance(this).reportActivityStop(this);
			analyticsStarted = false;
		}
	}

	/**
	 * Called from shared menu code to close this screen.
	 */
	@Override
	public void finishActivity() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled picks and results without data are ignored.
		if (resultCode == Activity.RESULT_OK && data != null) {
			if (requestCode == REQUEST_PICK_IMAGE) {
				final Uri selectedImageUri = data.getData();

				// The maximum icon size is passed so WallpaperCreator can size its output by it.
				int iconSize = IconUtils.getMaxIconSize(this);
				try {
					WallpaperCreator.createWallpapers(this, selectedImageUri,
							this.wallpaperFile, iconSize);
					// The settings screen closes only on success; on failure it stays open and
					// shows an error.
					this.finish();
				} catch (IOException e) {
					Log.e("launcher",
							"not able to open image for setting the wallpeper",
							e);
					Dialogs.showError(this, getString(R.string.open_file_error));
				}

			}
		}

	}

}
