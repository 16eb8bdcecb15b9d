package de.calvanix.app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import de.calvanix.app.ads.AdBannerHelper;
import de.calvanix.app.launcher.icons.Analytics;

/**
 * Base class for the launcher activities.
 *
 */
public abstract class BaseLauncherActivity extends SherlockActivity implements MenuActionHandler {

    /**
     * The three modes are distinct small integers starting at 1, so a zero value cannot be
     * mistaken for a valid mode.
     */
    public static final int MODE_APP = 1;

    public static final int MODE_SHORTCUT = 2;

    public static final int MODE_LINK = 3;

    /**
     * The key for the selected app.
     */
    public static final String EXTRA_SELECTED_APP = "selected_app";
    /**
     * The key for picking an app.
     */
    public static final String EXTRA_PICK_APP = "pick_app";

    private static final String MIME_TEXT_PLAIN = "text/plain";
    private static final long VIBRATE_MILLIS = 20L;

    /**
     * A null constant used where an extra value is expected; callers that pass it put a null value
     * under their key.
     */
    public static final String NO_EXTRA = null;
    /**
     * The transient vibrator.
     */
    private transient Vibrator vibrator;

    /**
     * The transient analytics state (flag showing whether analytics capability is enabled
     * or not).
     */
    private transient boolean analyticsActive;
    /**
     * A transient reference to the options menu. We need a reference to it in order to
     * update it dynamically in onResume().
     */
    private transient Menu optionsMenu;
    /**
     * The ad banner view.
     */
    private transient AdView adView;
    /**
     * Vibrate when a user clicks on a button.
     */
    private transient boolean vibrateEnabled = true;

    /**
     * Creates a new activity.
     *
     * @param savedInstanceState the bundle.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar may be absent depending on the theme, so the up arrow is only enabled
        // when one exists.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Fetched once here; vibrate() relies on this having run and dereferences the field
        // without a null check.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Kept so that onResume can reconfigure the menu later. It stays null until the menu has
        // been created, so onResume may pass null on its first call.
        optionsMenu = menu;
        LauncherActions.configureMenu(this, optionsMenu);
        return true;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        // Runs every time the menu is about to be shown, so item state follows the current
        // preferences rather than only the state at creation.
        LauncherActions.configureMenu(this, menu);
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Creates an intent for sharing a share-worthy message.
     *
     * @return the intent.
     */
    protected final Intent createShareIntent() {
        final String subject = getResources().getString(
                R.string.share_app_subject
        );
        final String body = getResources().getString(
                R.string.share_app_body
        );

        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME_TEXT_PLAIN);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onStop() {
        super.onStop();
        // Stop is reported only if start was reported in onStart, which keeps the start and stop
        // calls paired.
        if (analyticsActive) {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
            analyticsActive = false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onStart() {
        super.onStart();
        // Statistics collection is on by default when the preference has never been set. The flag
        // is set to true here and cleared by the stop report in onStop.
        if (PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean(PreferencesActivity.PREF_COLLECT_STATISTICS, true)) {
            final Tracker tracker = ((ApplicationWrapper) getApplication()).getTracker();
            tracker.enableAutoActivityTracking(true);
            tracker.enableAdvertisingIdCollection(true);
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
            analyticsActive = true;
        }

    }

    /**
     * Returns the transient analytics state.
     *
     * @return the state - true means that analytics are active.
     */
    public final boolean isAnalyticsActive() {
        return analyticsActive;
    }

    /**
     * Loads the shared preferences.
     */
    private void loadPreferences() {
        // Load saved preferences
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // Preferences are re-read on every resume, so changes made in the settings screens take
        // effect when the user comes back.
        LauncherActions.applyFullScreen(this, prefs);
        vibrateEnabled = prefs.getBoolean(PreferencesActivity.PREF_VIBRATE_ON_CLICK, true);
    }

    /**
     * Completes the view initialization.
     */
    @Override
    protected void onResume() {
        // update the banner
        adView = AdBannerHelper.updateBanner((ViewGroup) findViewById(R.id.ad_container), adView, Analytics.queryLearnAppState(this), R.id.img_ad);

        loadPreferences();
        LauncherActions.configureMenu(this, optionsMenu);

        // The superclass resume is deliberately called last, after the banner, preferences and
        // menu have been updated.
        super.onResume();
    }


    /**
     * Vibrates for a short time, if "vibration on click" is enabled.
     */
    protected final void vibrate() {
        if (vibrateEnabled) {
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }

    /**
     * Finishes the containing activity.
     */
    @Override
    public abstract void finishActivity();

    /**
     * Handles option selection events.
     *
     * @param item the menu item.
     * @return true if handled.
     */
    @Override
    public abstract boolean onOptionsItemSelected(MenuItem item);
}
