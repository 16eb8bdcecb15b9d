/*
 * Shows the battery charge once as a percentage in the activity's battery text view. The receiver
 * is built with the activity whose view it updates, and it unregisters itself when the first
 * broadcast arrives. It then reads the level and scale extras, turns them into a whole-number
 * percentage and formats that with a string resource.
 */
package de.calvanix.app.launcher.status;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;
import android.widget.TextView;

import de.calvanix.app.launcher.R;

class BatteryLevelReceiver extends BroadcastReceiver {

    private final Activity activity;

    BatteryLevelReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregistering first limits the view to one update; a second unregister throws
        // IllegalArgumentException, which is only logged.
        try {
            // unregister receiver after the first broadcast
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // ignore
            Log.d("launcher", "unable to unregister battery level receiver", e);
        }

        int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int batteryMaxLevel = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        int batteryStatus = 0;
        // Missing extras default to -1, so the text falls back to 0. For example, level 45 with
        // scale 50 gives 100 * 45 / 50 = 90.
        if (batteryLevel >= 0 && batteryMaxLevel > 0) {
            batteryStatus = 100 * batteryLevel / batteryMaxLevel;
        }

        String text = String.format(activity.getString(R.string.smart_battery_status),
                String.valueOf(batteryStatus));
        TextView batteryTextView = (TextView) activity.findViewById(R.id.smart_battery);
        batteryTextView.setText(text);
    }
}
