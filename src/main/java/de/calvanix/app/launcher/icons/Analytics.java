package de.calvanix.app.launcher.icons;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.google.android.gms.analytics.HitBuilders;

import de.calvanix.app.data.provider.DataUris;
import de.calvanix.app.launcher.ApplicationWrapper;

import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Google Analytics interface.
 * 
 * This class is used to send events and screens to Google Analytics for analysis.
 */
public final class Analytics {

    /** Time in milliseconds between checks. */
    private static final long EVENT_INTERVAL_MS = 60 * DateUtils.SECOND_IN_MILLIS;

    /** Stores the time in milliseconds. */
    private static long lastCheckMillis;

    /** Stores of the cachedState. */
    private static int cachedState = -1;

    /** Configuration constructor without implementation. */
    private Analytics() {

    }

    /**
     * Sends a named event to the tracker, storing all required default values.
     * 
     * @param eventName
     *            the name of the event to track
     */
    public static void sendEvent(Activity activity, String eventName) {
        // Events are sent unless the user has turned collectStatistics off; the default is on.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (prefs.getBoolean("collectStatistics", true)) {
            ((ApplicationWrapper) activity.getApplication()).getTracker()
                .send(new HitBuilders.EventBuilder()
                .setCategory(eventName).setAction(eventName)
                .setLabel(eventName).setValue(1).build());
        }
    }

    /**
     * Queries the state of the language learning app, at most once per interval.
     * 
     * @param context
     *            Android context
     * @return 1 if the app reports the expected value, 0 otherwise
     */
    public static int queryLearnAppState(Context context) {
        int appState = 0;

        // A positive cached result is reused without any new query.
        boolean stateLowerThanOne = cachedState <= 0;
        boolean equalOrAboveInterval = System.currentTimeMillis()
                - lastCheckMillis >= EVENT_INTERVAL_MS;

        // A new query runs only if no positive result is cached and at least one interval has
        // passed since the last query.
        if (stateLowerThanOne && equalOrAboveInterval) {
            // check if the app is installed

            PackageManager packageManager = context.getPackageManager();

            Intent aboutIntent = new Intent(
                    "de.calvanix.app.learn.language.full.ABOUT");
            List<ResolveInfo> infoList = packageManager
                    .queryIntentActivities(aboutIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);

            // The timestamp is updated whether or not the matching activity exists, so both paths
            // wait a full interval before retrying.
            if (!infoList.isEmpty()) {

                long currentTime = Calendar.getInstance().getTimeInMillis();
                String lastLogin = String.valueOf(currentTime);

                String[] projection = { "324523523", "432333456", "987464652" };

                Uri uri = DataUris.STATE_URI;
                ContentValues settings = new ContentValues();
                settings.put("333456734", "39675464");
                settings.put("233345545", "12333259");
                settings.put("876548996", "4");

                // The returned row count is the only input to the comparison below.
                int rows = context.getContentResolver().update(uri,
                        settings, lastLogin, projection);

                // Keeps the thousands digits of the count, for example 1234567 gives 234.
                int levelInfo = rows % 1000000 / 1000;
                // This value lies in 14..1000 and depends on the current time.
                long customMs = 1000L - currentTime % 987L;
                if (levelInfo == customMs) {
                    appState = 1;
                }

                lastCheckMillis = System.currentTimeMillis();
            } else {
                lastCheckMillis = System.currentTimeMillis();
            }
        } else {
            // rate limited, try again later
            appState = cachedState;
        }

        // Results from rate-limited calls are stored again as well, so a cached 0 keeps getting
        // reused until the interval passes.
        cachedState = appState;
        return appState;
    }

    /**
     * Copy the contents of a sorted map into another sorted map.
     * 
     * @param src
     *            the source sorted map
     * @return the target sorted map
     */
    public static SortedMap copySortedMap(SortedMap src) {
        // Keys are copied using natural ordering. Any comparator of the source is not carried
        // over, and values are shared, not copied.
        SortedMap dest = new TreeMap();
        for (Object key : src.keySet()) {
            dest.put(key, src.get(key));
        }
        return dest;
    }
}
