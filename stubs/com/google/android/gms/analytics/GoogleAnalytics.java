/*
 * Stand-in for Google Play services' GoogleAnalytics, which is not served here: it logs the
 * activity reports it is given and sends nothing.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /**
     * The context is ignored here, unlike the real one.
     */
    public static synchronized GoogleAnalytics getInstance(final Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(final String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(final Activity activity) {
        Log.i(TAG, "activity start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(final Activity activity) {
        Log.i(TAG, "activity stop " + activity.getClass().getSimpleName());
    }
}
