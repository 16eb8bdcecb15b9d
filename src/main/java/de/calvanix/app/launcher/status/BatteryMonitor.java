package de.calvanix.app.launcher.status;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Helper class for battery status details.
 *
 */
public final class BatteryMonitor {

    /** Utility class constructor, use static methods directly. */
    private BatteryMonitor() {
    }

    /**
     * Registers a receiver that reads the current charging level of the battery and updates the battery view.
     * 
     * @param activity
     *            Activity to update view
     */
    public static void registerBatteryReceiver(Activity activity) {
        // A fresh receiver is created per call; it unregisters itself after the first broadcast,
        // so each call produces one update.
        BroadcastReceiver receiver = new BatteryLevelReceiver(activity);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current state is delivered right
        // after registration.
        activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
