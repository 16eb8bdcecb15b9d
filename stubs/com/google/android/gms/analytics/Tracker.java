/*
 * Stand-in for Google Play services' analytics Tracker, which is not served here: it logs the
 * settings and hits it is given and sends nothing.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {

    private final String trackingId;

    Tracker(final String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAutoActivityTracking(final boolean enabled) {
        Log.i(GoogleAnalytics.TAG, trackingId + " auto activity tracking " + enabled);
    }

    public void enableAdvertisingIdCollection(final boolean enabled) {
        Log.i(GoogleAnalytics.TAG, trackingId + " advertising id collection " + enabled);
    }

    public void send(final Map<String, String> hit) {
        Log.i(GoogleAnalytics.TAG, trackingId + " send " + hit);
    }
}
