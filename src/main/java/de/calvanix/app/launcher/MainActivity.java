/*
 * Home screen activity that lays out the stored launch items as a grid of draggable icons and
 * handles their menus. onCreate hands the activity to the HomeScreenContainer and registers a
 * LayoutListener, so screen-dependent work waits until the container has been measured.
 * layoutLinks is the central routine: it loads the links, drops uninstalled apps, picks the
 * largest icon size that fits them all and places one icon per link. It runs from setScreenSize,
 * onResume, the options and context menu actions and resortLink. The lock flag read in
 * applySettings decides the Add menu item and which context menu entries appear.
 */
package de.calvanix.app.launcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import de.calvanix.app.ui.Dialogs;
import de.calvanix.app.launcher.backup.BackupException;
import de.calvanix.app.launcher.backup.BackupManager;
import de.calvanix.app.launcher.backup.WallpaperCreator;
import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.AppLauncher;
import de.calvanix.app.launcher.icons.ThumbnailCache;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Every change to the stored links is followed by a call to layoutLinks, which rebuilds the whole
 * grid from the database.
 */
public final class MainActivity extends CloseableActivity {

	/**
	 * Each icon is padded by iconSize / 10 on every side; at 160 px that gives 16 px padding and a
	 * 144 px thumbnail.
	 */
	private static final int MAX_PADDING_DIVISOR = 10;

	private static final String PREF_LAST_ICONS_REFRESH = "lastIconsRefresh";
	/**
	 * Read with a default of true, so a missing key counts as the first run.
	 */
	private static final String PREF_FIRST_RUN = "FIRSTRUN";

	/**
	 * Item ids of the icon context menu, matched in onContextItemSelected.
	 */
	private static final int MENU_START_APP = 0;
	private static final int MENU_REMOVE_APP = 1;
	private static final int MENU_UNINSTALL_APP = 2;
	private static final int MENU_ADD = 3;
	private static final int MENU_CANCEL = 5;

	/**
	 * 36 hours in milliseconds: 36 * 3600 * 1000 = 129,600,000.
	 */
	private static final long ICONS_REFRESH_INTERVAL = 36L * 60 * 60 * 1000;

	/**
	 * Zero until setScreenSize is called; layoutLinks does nothing while either dimension is not
	 * positive.
	 */
	private transient int screenWidth;
	private transient int screenHeight;

	/**
	 * Set through setSelectedLink before a context menu is shown, because onContextItemSelected
	 * only receives the menu item and not the icon.
	 */
	private transient LaunchItem selectedLink;
	/**
	 * Read from the preferences in applySettings; while true, the Add menu item and the remove and
	 * uninstall entries are hidden.
	 */
	private transient boolean locked;

	/**
	 * Null until the options menu has been created, which is why updateAddMenuItem checks it.
	 */
	private MenuItem addMenuItem;

	/**
	 * The view tree observer is registered here; icon layout happens later, once sizes are known.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		HomeScreenContainer homeScreen = (HomeScreenContainer) this
				.findViewById(R.id.launcher_root);
		homeScreen.setMainActivity(this);
		observeLayout(homeScreen);
	}

	/**
	 * Defer initialization code until the home screen screen size is known.
	 */
	private void observeLayout(HomeScreenContainer homeScreen) {
		final ViewTreeObserver homeScreenObserver = homeScreen
				.getViewTreeObserver();

		// Adding a listener to an observer that is no longer alive throws, so the listener is only
		// registered while it is alive.
		if (homeScreenObserver.isAlive()) {
			homeScreenObserver
					.addOnGlobalLayoutListener(new LayoutListener(this,
							homeScreen));
		}
	}

	/**
	 * On the first run, adds the installed apps and installs the default
	 * wallpaper.
	 */
	final void runFirstRunSetup(int screenWidth, int screenHeight) {
		// Runs only once per install, using the default preferences as the marker.
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		if (prefs.getBoolean(PREF_FIRST_RUN, true)) {
			// add any found apps to database
			AppLauncher.prepare(this);
			installDefaultWallpaper();

			// The flag is written only after apps and wallpaper are set up; a missing wallpaper
			// asset is caught and logged inside installDefaultWallpaper, so it does not keep the
			// flag from being cleared.
			final Editor editor = prefs.edit();
			editor.putBoolean(PREF_FIRST_RUN, false);
			editor.commit();
		}
	}

	/**
	 * Decodes the bundled default image and stores scaled wallpapers for the full display size,
	 * then shows the one for the current size.
	 */
	@SuppressLint("NewApi")
	private void installDefaultWallpaper() {
		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		int width = 0;
		int height = 0;

		// getRealSize includes the system bar areas; older releases fall back to the deprecated
		// getters.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// new pleasant way to get real metrics
			Point p = new Point();
			d.getRealSize(p);
			width = p.x;
			height = p.y;
		} else {
			width = d.getWidth();
			height = d.getHeight();
		}

		try (InputStream asset = getAssets().open("backgrounds/default.jpg")) {

			Bitmap b = BitmapFactory.decodeStream(asset);
			// Two copies are saved, the second with width and height swapped, so a file exists for
			// either orientation; the bitmap is recycled only after both saves have read it.
			WallpaperCreator.saveScaledWallpaper(this, b, width, height);
			WallpaperCreator.saveScaledWallpaper(this, b, height, width);
			// no more needed
			b.recycle();
			// Applied right away so the first run shows the wallpaper without waiting for
			// onResume.
			View content = findViewById(R.id.main_root_container);
			applyWallpaper(content);

		} catch (IOException e) {
			Log.e("launcher", "no default wallpaper found in assets directory.");
		}
	}

	/**
	 * Kept so that a later lock change can update the Add item's visibility.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getSupportMenuInflater().inflate(R.menu.main_menu, menu);
		LauncherActions.configureMenu(this, menu);

		addMenuItem = menu.findItem(R.id.menu_add);
		updateAddMenuItem();

		return true;
	}

	/**
	 * Hides the Add item while the home screen is locked; it is called again from onResume after
	 * applySettings.
	 */
	private void updateAddMenuItem() {
		if (addMenuItem != null) {
			addMenuItem.setVisible(!locked);
		}
	}

	/**
	 * Called once the container's size is known and triggers a full relayout with the new
	 * dimensions.
	 */
	public void setScreenSize(int screenWidth, int screenHeight) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		layoutLinks();
	}

	/**
	 * Rebuilds all icons from the database, so a move, removal or uninstall only needs to be
	 * followed by a call to this method.
	 */
	private void layoutLinks() {
		if (screenHeight > 0 && screenWidth > 0) {
			final SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this.getBaseContext());

			// Runs before the icons are built, so a cleared cache is refilled by the getThumbnail
			// calls below.
			refreshIconsIfStale(prefs);

			final HomeScreenContainer homeScreen = (HomeScreenContainer) findViewById(R.id.launcher_root);
			// remove existing icons
			homeScreen.removeAllViews();

			try {
				// removeMissingApps deletes from both this list and the database, so the sizes
				// below count only installed apps.
				final List<LaunchItem> links = HomeScreenDatabase
						.loadLinks(this);

				// remove any apps that aren't installed anymore
				removeMissingApps(links);

				// The icon side length in pixels and the number of columns. Example: 480x800 with
				// 10 items gives 160 (3x5 slots), so 3 columns and 4 rows.
				final int iconSize = findIconSize(links.size());
				final int columns = screenWidth / iconSize;
				// Ceiling division: 10 links in 3 columns gives 3 + 1 = 4 rows.
				final int rows = (links.size() / columns)
						+ (links.size() % columns > 0 ? 1 : 0);
				// Counts only placed icons, so a skipped or deleted link leaves no gap in the
				// grid.
				int numAdded = 0;

				homeScreen.setIconSize(iconSize);
				// Example: iconSize 160 gives padding 16 and a requested thumbnail size of 144.
				final int normalPadding = iconSize / MAX_PADDING_DIVISOR;
				final int usedSize = iconSize - normalPadding;

				for (final LaunchItem link : links) {
					final boolean added = placeLink(homeScreen, link,
							iconSize, usedSize, normalPadding, numAdded,
							columns, rows);
					if (added) {
						numAdded++;
					}
				}
				// The help dialog appears only when no icon was placed, for example with an empty
				// database.
				showWelcomeDialog(numAdded == 0);

			} catch (BackupException e) {
				// A database failure leaves the screen empty and shows an error dialog; no
				// exception leaves this method.
				Log.e("launcher",
						"unable to read home screen links from database.", e);
				Dialogs.showError(this, getString(R.string.error_db_read));
			}
		}
	}

	/**
	 * Shortcuts are kept here; only APP items whose app is no longer installed are dropped from
	 * the list and deleted from the database.
	 */
	private void removeMissingApps(List<LaunchItem> links)
			throws BackupException {

		// The iterator's remove is used so the list can shrink during the loop without a
		// concurrent modification error.
		Iterator<LaunchItem> iterator = links.iterator();
		while (iterator.hasNext()) {
			LaunchItem item = iterator.next();

			if (item.getType() == ItemType.APP && !AppLauncher.isInstalled(this, item)) {
				iterator.remove();
				HomeScreenDatabase.removeLink(this, item.getId());
			}
		}
	}

	/**
	 * Returns true only when an icon view was added; the caller advances the slot counter on true
	 * only.
	 */
	private boolean placeLink(HomeScreenContainer homeScreen,
			LaunchItem link, int iconSize, int usedSize, int normalPadding,
			int numAdded, int columns, int rows) throws BackupException {
		boolean result = false;
		// Slot index numAdded maps row by row; with 3 columns, index 4 is column 1, row 1.
		final int col = numAdded % columns;
		final int row = numAdded / columns;
		final int slotWidth = screenWidth / columns;
		final int slotHeight = screenHeight / rows;
		// Icons are centred in their slots: at 480x800 with 3 columns, 4 rows and 160 px icons,
		// slots are 160x200, so index 4 lands at x = 160 and y = 200 + 20 = 220.
		final int xpos = (col * slotWidth) + (slotWidth - iconSize) / 2;
		final int ypos = (row * slotHeight) + (slotHeight - iconSize) / 2;

		// place icons that can be shown in the non-reserved space
		if (ypos + iconSize <= screenHeight) {
			// Icons whose top + size would pass screenHeight are not drawn and not deleted; they
			// return false.
			final Bitmap thumbnail = ThumbnailCache.getThumbnail(this, link,
					usedSize, false);

			// remove shortcuts that no longer have a resolvable icon
			if (link.getType() == ItemType.APP
					|| (link.getType() == ItemType.SHORTCUT && thumbnail != null)) {

				// Apps are kept even with a null thumbnail, while any other item without a
				// thumbnail, or of another type, is deleted from the database.
				final DraggableIconView icon = new DraggableIconView(this);
				icon.setPadding(normalPadding, normalPadding, normalPadding,
						normalPadding);
				icon.setImageBitmap(thumbnail);
				icon.setActivity(this);
				// The tag is what onCreateContextMenu reads to build the menu for this icon.
				icon.setTag(link);

				// Positioned absolutely through the left and top margins inside the RelativeLayout
				// container.
				final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						iconSize, iconSize);
				params.leftMargin = xpos;
				params.topMargin = ypos;
				homeScreen.addView(icon, params);
				icon.invalidate(); // make certain redraw is occurring
				icon.refreshDrawableState();
				result = true;
			} else {
				// Deletion failures propagate as BackupException to layoutLinks, which aborts the
				// remaining placement.
				HomeScreenDatabase.removeLink(this, link.getId());
			}
		}
		return result;
	}

	/**
	 * The null button listener just dismisses the dialog.
	 */
	private void showWelcomeDialog(boolean showDialog) {

		if (showDialog) {
			new AlertDialog.Builder(MainActivity.this)
					.setIcon(R.drawable.ic_launcher)
					.setTitle(getString(R.string.menu_help))
					.setMessage(getString(R.string.welcome_help))
					.setPositiveButton(getString(R.string.ok), null).show();
		}
	}

	/**
	 * Clears the cached icons of the home screen when the last refresh is more
	 * than 36 hours ago.
	 */
	private void refreshIconsIfStale(SharedPreferences prefs) {
		// A missing timestamp defaults to 0, so the first call always clears the cache.
		final long lastRun = prefs
				.getLong(MainActivity.PREF_LAST_ICONS_REFRESH, 0);
		final long now = System.currentTimeMillis();

		// The new timestamp is committed before the cache is cleared.
		if (now - lastRun > ICONS_REFRESH_INTERVAL) {
			final Editor editor = prefs.edit();
			editor.putLong(MainActivity.PREF_LAST_ICONS_REFRESH, now);
			editor.commit();

			ThumbnailCache.clearThumbnails(this);
		}
	}

	/**
	 * Find the largest icon size at which all icons fit on the home screen.
	 */
	private int findIconSize(int numIcons) {
		// Counts down from screenWidth, so the first size whose grid holds enough slots is the
		// largest. Example: 480x800 with 10 icons fails at 161 (2x4 = 8 slots) and succeeds at 160
		// (3x5 = 15).
		for (int size = screenWidth; size > 0; size--) {
			int columns = screenWidth / size;
			int rows = screenHeight / size;
			int slots = columns * rows;
			if (slots >= numIcons) {
				return size;
			}
		}
		// Reached only when even 1-pixel slots are too few for numIcons.
		return 0;
	}

	/**
	 * Apply screen orientation, lock state and wallpaper settings.
	 */
	private void applySettings() {
		// Reads orientation, lock and wallpaper preferences; onResume calls it before layoutLinks
		// and updateAddMenuItem so both see the current lock state.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String rotation = prefs.getString(
				PreferencesActivity.PREF_HOME_ORIENTATION, "automatic");

		// Any value other than landscape or portrait, including the default automatic, follows the
		// sensor.
		if ("landscape".equals(rotation)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if ("portrait".equals(rotation)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		this.locked = prefs.getBoolean(PreferencesActivity.PREF_LOCK_HOME,
				false);

		View main = findViewById(R.id.main_root_container);

		// Wallpaper is on by default; when off, the root gets a plain black background.
		if (prefs.getBoolean(PreferencesActivity.PREF_WALLPAPER, true)) {

			applyWallpaper(main);
		} else {
			main.setBackgroundColor(Color.BLACK);
		}
	}

	/**
	 * Looks up the stored wallpaper for the current full display size in the app's private
	 * directory; if no such file exists, the background is left unchanged.
	 */
	@SuppressLint("NewApi")
	private void applyWallpaper(View main) {
		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

		Display d = w.getDefaultDisplay();
		int width = 0;
		int height = 0;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// new pleasant way to get real metrics
			Point p = new Point();
			d.getRealSize(p);
			width = p.x;
			height = p.y;
		} else {

			width = d.getWidth();
			height = d.getHeight();

		}

		File newWallpaper = BackupManager.wallpaperFile(width, height,
				this.getDir(".", Activity.MODE_PRIVATE));

		// A size with no saved wallpaper file is silently skipped.
		if (newWallpaper.exists()) {
			Bitmap image = BitmapFactory.decodeFile(newWallpaper
					.getAbsolutePath());
			Drawable drawableImage = new BitmapDrawable(image);

			main.setBackgroundDrawable(drawableImage);
		}
	}

	/**
	 * Settings may have changed in other screens, so they are reapplied and the grid rebuilt on
	 * each resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		applySettings();
		layoutLinks();
		updateAddMenuItem();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Icons created by placeLink carry their LaunchItem as tag; other views get no menu items
		// from here.
		Object tag = v.getTag();

		if (tag instanceof LaunchItem) {
			buildContextMenu(menu, (LaunchItem) tag);
		}
	}

	/**
	 * Start, Add and Cancel always appear; Remove only when unlocked, and Uninstall only when
	 * unlocked and the item is an app.
	 */
	private void buildContextMenu(ContextMenu menu, LaunchItem link) {
		menu.add(ContextMenu.NONE, MENU_START_APP, ContextMenu.NONE,
				R.string.menu_start_app);
		if (!this.locked) {
			menu.add(ContextMenu.NONE, MENU_REMOVE_APP, ContextMenu.NONE,
					R.string.menu_remove_app);

			if (link.getType() == ItemType.APP) {
				menu.add(ContextMenu.NONE, MENU_UNINSTALL_APP, ContextMenu.NONE,
						R.string.menu_uninstall_app);
			}
		}
		menu.add(ContextMenu.NONE, MENU_ADD, ContextMenu.NONE, R.string.menu_add);
		menu.add(ContextMenu.NONE, MENU_CANCEL, ContextMenu.NONE,
				android.R.string.cancel);
		menu.setHeaderTitle(link.getName());
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		// Taken from the field because the context menu callback does not say which icon was
		// long-pressed.
		final LaunchItem link = selectedLink;

		switch (item.getItemId()) {
		case MENU_START_APP:
			// start selected application
			AppLauncher.launchItem(this, link);
			break;

		case MENU_REMOVE_APP:
			// remove LaunchItem and it's launch intent from launcher db
			removeLink(link);
			// Relayout makes the removed icon disappear and moves the remaining icons up one slot
			// each.
			layoutLinks();
			break;

		case MENU_UNINSTALL_APP:
			// start uninstall intent for LauncherItem of type APP
			AppLauncher.uninstallItem(this, link);
			// reload the links, dropping apps that are no longer installed
			layoutLinks();
			break;

		case MENU_ADD:
			LauncherActions.openAppPicker(this, true);
			break;

		case MENU_CANCEL:
			break;
		}

		// Returns true for every id, including unknown ones, so the selection is always treated as
		// consumed.
		return true;
	}

	/**
	 * Errors are logged and shown rather than thrown, so the caller still relayouts.
	 */
	private void removeLink(LaunchItem link) {
		try {
			HomeScreenDatabase.removeLink(this, link.getId());
		} catch (BackupException e) {
			Log.e("launcher",
					"unable to delete link with id " + link.getId(), e);
			Dialogs.showError(this, getString(R.string.error_db_remove));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = super.onOptionsItemSelected(item);
		// Relayouts after every option, handled or not, so menu actions that change links are
		// shown.
		layoutLinks();
		return handled;
	}

	public void setSelectedLink(LaunchItem link) {
		selectedLink = link;
	}

	/**
	 * Stores the new slot position and then rebuilds the grid, even if the move failed, so the
	 * screen matches the database.
	 */
	public void resortLink(LaunchItem link, float slot) {
		try {
			HomeScreenDatabase.moveLink(this, link, slot);
		} catch (BackupException e) {
			Log.e("launcher", "unable to re-sort link with id " + link.getId(),
					e);
			Dialogs.showError(this, getString(R.string.error_db_read));
		}
		layoutLinks();
	}

	@Override
	public boolean onSearchRequested() {
		// Targets an explicitly named search activity component rather than letting the system
		// choose one.
		Intent searchIntent = new Intent(Intent.ACTION_MAIN);
		searchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		searchIntent.setComponent(new ComponentName(
				"com.google.android.googlequicksearchbox",
				"com.google.android.googlequicksearchbox.SearchActivity"));
		// Resolving first avoids starting a missing component; if it cannot be resolved, an error
		// dialog is shown instead.
		ResolveInfo resolvedActivity = getPackageManager().resolveActivity(
				searchIntent, PackageManager.MATCH_DEFAULT_ONLY);

		if (resolvedActivity == null) {
			Dialogs.showError(this, getString(R.string.err_launch));
		} else {
			// Starts in its own task, clearing any activities above an existing instance.
			searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(searchIntent);
		}
		// Always reports the request as handled, so no default search UI is shown.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back is consumed so this home screen is never finished by it; every other key goes to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// prevent finish
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	/**
	 * Returns the lock state read in applySettings.
	 */
	public boolean isLocked() {
		return locked;
	}
}
