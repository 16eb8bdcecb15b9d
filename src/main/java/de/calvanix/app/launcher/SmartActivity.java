/*
 * Quick-settings panel with toggles for Wi-Fi, mobile data, Bluetooth, auto-sync and auto-rotate,
 * plus buttons that open the system battery, display and sound screens. onCreate syncs each
 * checkbox with the current state and hides a row through hideSettingRow when that state cannot be
 * read or does not apply to the running release. The public methods taking a View are click
 * handlers; each calls vibrate first, then applies the checkbox's new state. Mobile data is read
 * and changed through reflection on non-public framework members, and any failure is logged and
 * shown as an error dialog.
 */
package de.calvanix.app.launcher;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.actionbarsherlock.view.Menu;

import de.calvanix.app.ui.Dialogs;
import de.calvanix.app.launcher.status.BatteryMonitor;
import de.calvanix.app.launcher.status.WifiStatus;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The checkbox passed to each toggle handler already holds its new state when the handler runs.
 */
public final class SmartActivity extends CloseableActivity {

	/**
	 * Auto-rotate is only offered on releases below this one.
	 */
	private static final int SDK_M = Build.VERSION_CODES.M;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smart);
		// Each setup call below syncs one row with the current device state.
		BatteryMonitor.registerBatteryReceiver(this);
		WifiStatus.updateWifiCheckbox(this);
		setupMobileDataToggle();
		// A device with no adapter has the Bluetooth row hidden.
		setupBluetoothToggle();
		setupAutoSyncToggle();
		setupAutoRotateToggle();
	}

	private void setupBluetoothToggle() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// The Bluetooth row is hidden when there is no adapter.
		if (adapter == null) {
			findViewById(R.id.smart_bt_container).setVisibility(View.GONE);
		} else if (adapter.isEnabled()) {
			((CheckBox) findViewById(R.id.smart_bt)).setChecked(true);
		} else {
			((CheckBox) findViewById(R.id.smart_bt)).setChecked(false);
		}
	}

	private void setupAutoRotateToggle() {
		// On older releases the auto-rotate value is 1 when rotation is on; a missing setting
		// hides the row, and on M and later the row is always hidden.
		if (Build.VERSION.SDK_INT < SDK_M) {
			try {
				if (Settings.System.getInt(getContentResolver(),
						Settings.System.ACCELEROMETER_ROTATION) == 1) {
					((CheckBox) findViewById(R.id.smart_autorotate))
							.setChecked(true);
				} else {
					((CheckBox) findViewById(R.id.smart_autorotate))
							.setChecked(false);
				}
			} catch (Settings.SettingNotFoundException e) {
				hideSettingRow(R.id.smart_autorotate_container, e);
			}
		} else {
			findViewById(R.id.smart_autorotate_container).setVisibility(
					View.GONE);
		}

	}

	private void setupMobileDataToggle() {
		// Stays false when the row is hidden or reading fails, so the checkbox ends up unchecked
		// in those cases.
		boolean mobileDataState = false;
		try {
			// Releases up to FROYO get the data row hidden.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
				findViewById(R.id.smart_data_container)
						.setVisibility(View.GONE);
			} else {
				ConnectivityManager cm = (ConnectivityManager) this
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				// Looks up the non-public getMobileDataEnabled on the runtime class of the
				// connectivity service and makes it accessible before invoking it.
				Method mobileCheck = Class
						.forName(cm.getClass().getName())
						.getDeclaredMethod("getMobileDataEnabled");
				mobileCheck.setAccessible(true);
				mobileDataState = (Boolean) mobileCheck.invoke(cm);
			}

		} catch (IllegalArgumentException e) {
			// Every reflection failure is handled the same way: the row is hidden and the failure
			// logged.
			hideSettingRow(R.id.smart_data_container, e);

		} catch (ClassNotFoundException e) {
			hideSettingRow(R.id.smart_data_container, e);
		} catch (NoSuchMethodException e) {
			hideSettingRow(R.id.smart_data_container, e);
		} catch (IllegalAccessException e) {
			hideSettingRow(R.id.smart_data_container, e);
		} catch (InvocationTargetException e) {
			hideSettingRow(R.id.smart_data_container, e);
		}
		((CheckBox) findViewById(R.id.smart_data)).setChecked(mobileDataState);
	}

	/**
	 * Reflects the global auto-sync switch that covers all accounts.
	 */
	private void setupAutoSyncToggle() {
		boolean autoSync = ContentResolver.getMasterSyncAutomatically();
		((CheckBox) findViewById(R.id.smart_autosync)).setChecked(autoSync);
	}

	public void doToggleAutoSync(View view) {
		vibrate();
		// Sets the global auto-sync switch to the checkbox's new state.
		ContentResolver.setMasterSyncAutomatically(((CheckBox) view)
				.isChecked());
	}

	public void doToggleAutoRotate(View view) {
		vibrate();
		boolean autorotate = ((CheckBox) view).isChecked();
		int value = 0;
		// Maps the checked state to 1 and unchecked to 0, the values the rotation setting uses.
		if (autorotate) {
			value = 1;
		}
		Settings.System.putInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, value);
	}

	public void doToggleWifi(View view) {
		vibrate();
		final boolean enabled = ((CheckBox) view).isChecked();
		WifiManager wifiManager = (WifiManager) this
				.getSystemService(Context.WIFI_SERVICE);
		// Switches Wi-Fi to the checkbox's new state.
		wifiManager.setWifiEnabled(enabled);
	}

	public void doToggleBT(View view) {
		vibrate();
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// With no adapter the toggle only shows an error; the checkbox keeps its new state.
		if (adapter == null) {
			Log.e("launcher", "bluetooth adapter is null");
			Dialogs.showError(this, getString(R.string.smart_invoke_error));

		} else {
			// Enables or disables the adapter to match the checkbox.
			if (((CheckBox) view).isChecked()) {
				adapter.enable();

			} else {
				adapter.disable();
			}
		}
	}

	/**
	 * Switches mobile data on or off through hidden APIs via reflection.
	 * 
	 * @param view
	 *            - View containing a check box.
	 */
	public void doToggleData(View view) {
		// On FROYO the telephony interface is reached through getITelephony and told to enable or
		// disable data connectivity; on other releases the connectivity service's private mService
		// field is read and setMobileDataEnabled is called with the checked state.
		vibrate();
		try {

			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO) {
				TelephonyManager telephonyManager = (TelephonyManager) this
						.getSystemService(Context.TELEPHONY_SERVICE);

				Class<?> telephonyManagerClass = Class.forName(telephonyManager
						.getClass().getName());
				Method getITelephony = telephonyManagerClass
						.getDeclaredMethod("getITelephony");
				getITelephony.setAccessible(true);
				Object iDataConnectivityManager = getITelephony
						.invoke(telephonyManager);
				Class<?> iDataConnectivityManagerClass = Class
						.forName(iDataConnectivityManager.getClass().getName());
				// The method name is chosen by the checkbox state: enableDataConnectivity when
				// checked, disableDataConnectivity otherwise.
				Method setDataConnectivity = null;
				if (((CheckBox) view).isChecked()) {
					setDataConnectivity = iDataConnectivityManagerClass
							.getDeclaredMethod("enableDataConnectivity");
				} else {
					setDataConnectivity = iDataConnectivityManagerClass
							.getDeclaredMethod("disableDataConnectivity");
				}
				setDataConnectivity.setAccessible(true);
				setDataConnectivity.invoke(iDataConnectivityManager);
			} else {
				ConnectivityManager dataManager = (ConnectivityManager) this
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				// Reads the private service field from the runtime class of the connectivity
				// manager.
				Field iConnectivityManagerField = Class
						.forName(dataManager.getClass().getName())
						.getDeclaredField("mService");
				iConnectivityManagerField.setAccessible(true);
				Object iConnectivityManager = iConnectivityManagerField
						.get(dataManager);
				Method setMobileDataEnabledMethod = Class
						.forName(iConnectivityManager.getClass().getName())
						.getDeclaredMethod("setMobileDataEnabled",
								Boolean.TYPE);
				setMobileDataEnabledMethod.setAccessible(true);
				setMobileDataEnabledMethod.invoke(iConnectivityManager,
						((CheckBox) view).isChecked());

			}

		} catch (ClassNotFoundException e) {
			// All reflection failures lead to the same logged error dialog.
			showInvokeError(e);
		} catch (NoSuchMethodException e) {
			showInvokeError(e);
		} catch (IllegalArgumentException e) {
			showInvokeError(e);
		} catch (IllegalAccessException e) {
			showInvokeError(e);
		} catch (InvocationTargetException e) {
			showInvokeError(e);
		} catch (NoSuchFieldException e) {
			showInvokeError(e);
		}
	}

	public void doShowBattery(View view) {
		vibrate();
		Intent batteryIntent = new Intent(
				Intent.ACTION_POWER_USAGE_SUMMARY);

		// Resolving first avoids starting an intent no activity handles; when none resolves, the
		// tap does nothing.
		ResolveInfo info = getPackageManager().resolveActivity(batteryIntent,
				PackageManager.MATCH_DEFAULT_ONLY);

		if (info != null) {
			startActivity(batteryIntent);
		}
	}

	/**
	 * Opens the system display settings if an activity handles them.
	 */
	public void doShowBrightness(View view) {
		vibrate();
		Intent brightnessIntent = new Intent(
				Settings.ACTION_DISPLAY_SETTINGS);

		ResolveInfo info = getPackageManager().resolveActivity(
				brightnessIntent, PackageManager.MATCH_DEFAULT_ONLY);

		if (info != null) {
			startActivity(brightnessIntent);
		}
	}

	/**
	 * Opens the system sound settings if an activity handles them.
	 */
	public void doShowVolume(View view) {
		vibrate();
		Intent volumeIntent = new Intent(
				Settings.ACTION_SOUND_SETTINGS);

		ResolveInfo info = getPackageManager().resolveActivity(volumeIntent,
				PackageManager.MATCH_DEFAULT_ONLY);

		if (info != null) {
			startActivity(volumeIntent);
		}
	}

	/**
	 * Logged at debug level, since a hidden row is an expected outcome on some devices.
	 */
	private void hideSettingRow(int id, Exception e) {
		Log.d("launcher", "hiding setting", e);
		findViewById(id).setVisibility(View.GONE);
	}

	/**
	 * Shared error path for failed toggles: log the exception and show one generic error dialog.
	 */
	private void showInvokeError(Exception e) {
		Log.e("launcher", "error occurred whil changing smart setting", e);
		Dialogs.showError(this, getString(R.string.smart_invoke_error));
	}
	
	
	 /**
	  * Inflates the panel's own menu and lets LauncherActions adjust it.
	  */
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getSupportMenuInflater().inflate(R.menu.smart_menu, menu);
	        LauncherActions.configureMenu(this, menu);
	        return true;
	    }
	
}
