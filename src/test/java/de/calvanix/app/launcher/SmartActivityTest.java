/*
 * Tests the quick-settings screen. Its check boxes must show and switch the Wi-Fi, Bluetooth and
 * master sync states, unsupported rows must be hidden, and the battery level must be shown as a
 * percentage. A settings row may open its system screen only when an activity resolves for it.
 * State is set before the activity is built, so each box starts from a known value.
 */
package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartActivityTest {

    @Test
    public void togglesSwitchRadiosAndSync() throws Exception {
        final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is turned on and sync off before the screen starts, so the boxes must start
        // checked and unchecked respectively.
        wifi.setWifiEnabled(true);
        ContentResolver.setMasterSyncAutomatically(false);
        final SmartActivity smart = Robolectric.buildActivity(SmartActivity.class).setup().get();

        final CheckBox wifiBox = (CheckBox) smart.findViewById(R.id.smart_wifi);
        assertTrue(wifiBox.isChecked());
        wifiBox.performClick();
        assertFalse(wifi.isWifiEnabled());

        final CheckBox bluetooth = (CheckBox) smart.findViewById(R.id.smart_bt);
        assertEquals(BluetoothAdapter.getDefaultAdapter().isEnabled(), bluetooth.isChecked());
        // The box is checked first so the two clicks start from a known state: the first turns the
        // adapter off and the second turns it back on.
        bluetooth.setChecked(true);
        bluetooth.performClick();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        bluetooth.performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());

        final CheckBox sync = (CheckBox) smart.findViewById(R.id.smart_autosync);
        assertFalse(sync.isChecked());
        sync.performClick();
        assertTrue(ContentResolver.getMasterSyncAutomatically());
    }

    @Test
    public void unsupportedRowsAreHiddenAndBatteryLevelShown() throws Exception {
        final SmartActivity smart = Robolectric.buildActivity(SmartActivity.class).setup().get();

        // auto rotate is hidden from API 23; this host's connectivity service has no mobile data
        assertEquals(View.GONE, smart.findViewById(R.id.smart_autorotate_container).getVisibility());
        assertEquals(View.GONE, smart.findViewById(R.id.smart_data_container).getVisibility());
        assertEquals(View.VISIBLE, smart.findViewById(R.id.smart_wifi_container).getVisibility());

        // The text shows level * 100 / scale: 45 * 100 / 50 = 90, so it reads "Battery: 90 %".
        smart.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50));
        LauncherTestSupport.idle();
        assertEquals("Battery: 90 %", ((TextView) smart.findViewById(R.id.smart_battery)).getText().toString());
    }

    @Test
    public void settingsScreensOpenOnlyWhenTheyResolve() throws Exception {
        final SmartActivity smart = Robolectric.buildActivity(SmartActivity.class).setup().get();
        final View battery = smart.findViewById(R.id.smart_battery);
        // No activity is registered for the battery screen's intent, so the click must start
        // nothing.
        battery.performClick();
        assertNull(shadowOf(smart).getNextStartedActivity());

        // Registering a display settings activity with the default category makes that intent
        // resolve, so the display row can open it.
        final ComponentName display = new ComponentName("com.android.settings", "com.android.settings.Display");
        shadowOf(smart.getPackageManager()).addActivityIfNotPresent(display);
        final IntentFilter filter = new IntentFilter(Settings.ACTION_DISPLAY_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(smart.getPackageManager()).addIntentFilterForActivity(display, filter);
        final ViewGroup rows = (ViewGroup) battery.getParent();
        // the buttons below the battery text: battery usage, display, sound
        rows.getChildAt(rows.indexOfChild(battery) + 2).performClick();
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(smart).getNextStartedActivity().getAction());
    }
}
