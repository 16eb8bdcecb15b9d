/*
 * Makes the Wi-Fi checkbox in the activity's layout match the device's Wi-Fi state. The state is
 * read once per call, so nothing changes until the method is called again.
 */
package de.calvanix.app.launcher.status;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.CheckBox;

import de.calvanix.app.launcher.R;

public final class WifiStatus {

    /**
     * Utility class without constructor.
     */
    private WifiStatus() {
    }

    public static void updateWifiCheckbox(Activity activity) {
        // read Wifi status
        final WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        // If no Wi-Fi service is returned, the whole container is hidden rather than showing a
        // checkbox that cannot reflect anything.
        if (wifiManager == null) {
            // hide Wifi checkbox view
            View wifiCheckbox = activity.findViewById(R.id.smart_wifi_container);
            wifiCheckbox.setVisibility(View.GONE);
        } else {
            // get actual Wifi status and apply to checkbox state
            int wifiStatus = wifiManager.getWifiState();
            // A state still turning on counts as on; disabling, disabled and unknown states all
            // leave the box unchecked.
            if (wifiStatus == WifiManager.WIFI_STATE_ENABLED || wifiStatus == WifiManager.WIFI_STATE_ENABLING) {
                ((CheckBox) activity.findViewById(R.id.smart_wifi)).setChecked(true);
            } else {
                ((CheckBox) activity.findViewById(R.id.smart_wifi)).setChecked(false);
            }
        }
    }
}
