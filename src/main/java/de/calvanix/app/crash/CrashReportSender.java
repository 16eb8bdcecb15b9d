/*
 * Uploads ACRA crash reports as a URL-encoded HTTP POST to one fixed address. Callers pass a map
 * of extra values to the constructor, which merges it into a static map shared by every instance;
 * send() reads only the entry under appKeyName from that map. Each send() builds an ordered list
 * of name/value pairs (the App entry if present, then DATE and the user fields, then the technical
 * fields), wraps it as a UTF-8 form body and posts it on a new client. Encoding, protocol and I/O
 * failures are logged under TAG and not rethrown.
 */
package de.calvanix.app.crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public final class CrashReportSender implements ReportSender {
    /**
     * Shared by all three catch blocks in send(), so every upload failure logs the same text with
     * the exception attached.
     */
    static final private String ERROR_MESSAGE = "unable to send crash report";
    static final private String TAG = "nirvana";
    /**
     * Every send() posts to this one address; there is no per-instance or per-call URL.
     */
    static final private String REPORT_URL = "https://crashreports.example/crashreport.htm";
    // first key is data name, second key is value assigned to this data
    static private final Map extraParams = new HashMap();

    /**
     * Copies each entry of the given map into the static extraParams and overwrites any value
     * already held under the same key. Entries are never removed, so they stay in effect for every
     * instance and every later report. A null map leaves the shared map unchanged. Of all stored
     * entries, send() reads only the one under appKeyName.
     */
    public CrashReportSender(final Map extraParams) {
        if (extraParams != null) {
            final Set keys = extraParams.keySet();
            for (final Object key : keys) {
                CrashReportSender.extraParams.put(key, extraParams.get(key));
            }
        }
    }

    /**
     * Leaves the shared map as it is, so a sender built this way still sends whatever App value an
     * earlier constructor call stored.
     */
    CrashReportSender() {
        super();
    }

    @Override
    public void send(final CrashReportData report) {
        // A fresh client and request are created on every call; the response from execute() is not
        // read, so an upload counts as done whenever execute() returns without throwing.
        try {
            final HttpClient client = new DefaultHttpClient();
            final HttpPost httppost = new HttpPost(REPORT_URL);
            // data/fieldname key/value pairs
            final List data = new ArrayList();
            // When present, the App pair is always the first pair in the form body; its value is
            // cast to String, so it must have been stored as a String.
            if ((extraParams != null) && extraParams.containsKey(appKeyName)) {
                data.add(new BasicNameValuePair(appKeyName, (String) extraParams.get(appKeyName)));
            }
            // now add the report fields
            addUserFields(report, data);
            // Technical fields are appended after the user fields, and the list order is the order
            // of the pairs in the encoded body.
            addReportFields(report, data);
            // wrap key/value pairs into http package
            httppost.setEntity(new UrlEncodedFormEntity(data, HTTP.UTF_8));
            // send report
            client.execute(httppost);
        } catch (final java.io.UnsupportedEncodingException e) {
            // Raised by UrlEncodedFormEntity if the named charset is not supported.
            Log.e(TAG, ERROR_MESSAGE, e);
        } catch (final ClientProtocolException e) {
            Log.e(TAG, ERROR_MESSAGE, e);
        } catch (final java.io.IOException e) {
            // Must stay after the two catches above: both of those exception types extend
            // IOException, and Java rejects a catch that an earlier, broader catch would make
            // unreachable.
            Log.e(TAG, ERROR_MESSAGE, e);
        }
    }

    /*
     * Technical report fields, added after the user fields.
     */
    static private void addReportFields(final CrashReportData report, final List fields) {
        // Each pair is named by the field's name() and takes the report's value for that field,
        // cast to String, so every value stored for these fields must be a String or null.
        fields.add(new BasicNameValuePair(ReportField.USER_APP_START_DATE.name(), (String) report
                                          .get(ReportField.USER_APP_START_DATE)));
        fields.add(new BasicNameValuePair(ReportField.USER_CRASH_DATE.name(), (String) report
                                          .get(ReportField.USER_CRASH_DATE)));
        fields.add(new BasicNameValuePair(ReportField.APPLICATION_LOG.name(),
                                          (String) report.get(ReportField.APPLICATION_LOG)));
        fields.add(new BasicNameValuePair(ReportField.LOGCAT.name(), (String) report
                                          .get(ReportField.LOGCAT)));
        fields.add(new BasicNameValuePair(ReportField.SHARED_PREFERENCES.name(), (String) report
                                          .get(ReportField.SHARED_PREFERENCES)));
        fields.add(new BasicNameValuePair(ReportField.FILE_PATH.name(), (String) report
                                          .get(ReportField.FILE_PATH)));
        fields.add(new BasicNameValuePair(ReportField.BUILD.name(), (String) report
                                          .get(ReportField.BUILD)));
        fields.add(new BasicNameValuePair(ReportField.TOTAL_MEM_SIZE.name(), (String) report
                                          .get(ReportField.TOTAL_MEM_SIZE)));
        fields.add(new BasicNameValuePair(ReportField.AVAILABLE_MEM_SIZE.name(), (String) report
                                          .get(ReportField.AVAILABLE_MEM_SIZE)));
        fields.add(new BasicNameValuePair(ReportField.INITIAL_CONFIGURATION.name(), (String) report
                                          .get(ReportField.INITIAL_CONFIGURATION)));
        fields.add(new BasicNameValuePair(ReportField.CRASH_CONFIGURATION.name(), (String) report
                                          .get(ReportField.CRASH_CONFIGURATION)));
        fields.add(new BasicNameValuePair(ReportField.DISPLAY.name(), (String) report
                                          .get(ReportField.DISPLAY)));
        fields.add(new BasicNameValuePair(ReportField.DUMPSYS_MEMINFO.name(), (String) report
                                          .get(ReportField.DUMPSYS_MEMINFO)));
        fields.add(new BasicNameValuePair(ReportField.DROPBOX.name(), (String) report
                                          .get(ReportField.DROPBOX)));
        fields.add(new BasicNameValuePair(ReportField.EVENTSLOG.name(), (String) report
                                          .get(ReportField.EVENTSLOG)));
        fields.add(new BasicNameValuePair(ReportField.RADIOLOG.name(), (String) report
                                          .get(ReportField.RADIOLOG)));
        fields.add(new BasicNameValuePair(ReportField.IS_SILENT.name(), (String) report
                                          .get(ReportField.IS_SILENT)));
        fields.add(new BasicNameValuePair(ReportField.DEVICE_ID.name(), (String) report
                                          .get(ReportField.DEVICE_ID)));
        fields.add(new BasicNameValuePair(ReportField.INSTALLATION_ID.name(), (String) report
                                          .get(ReportField.INSTALLATION_ID)));
        fields.add(new BasicNameValuePair(ReportField.USER_EMAIL.name(), (String) report
                                          .get(ReportField.USER_EMAIL)));
        fields.add(new BasicNameValuePair(ReportField.DEVICE_FEATURES.name(), (String) report
                                          .get(ReportField.DEVICE_FEATURES)));
        fields.add(new BasicNameValuePair(ReportField.ENVIRONMENT.name(), (String) report
                                          .get(ReportField.ENVIRONMENT)));
        fields.add(new BasicNameValuePair(ReportField.SETTINGS_SYSTEM.name(), (String) report
                                          .get(ReportField.SETTINGS_SYSTEM)));
        fields.add(new BasicNameValuePair(ReportField.SETTINGS_SECURE.name(), (String) report
                                          .get(ReportField.SETTINGS_SECURE)));
        fields.add(new BasicNameValuePair(ReportField.MEDIA_CODEC_LIST.name(), (String) report
                                          .get(ReportField.MEDIA_CODEC_LIST)));
        fields.add(new BasicNameValuePair(ReportField.THREAD_DETAILS.name(), (String) report
                                          .get(ReportField.THREAD_DETAILS)));
        fields.add(new BasicNameValuePair(ReportField.PACKAGE_NAME.name(), (String) report
                                          .get(ReportField.PACKAGE_NAME)));
        fields.add(new BasicNameValuePair(ReportField.REPORT_ID.name(), (String) report
                                          .get(ReportField.REPORT_ID)));
    }

    /**
     * Builds the first block of the form body after the optional App pair. Names here come from
     * string concatenation, which uses each field's toString(), while addReportFields uses name().
     */
    static private void addUserFields(final CrashReportData report, final List fields) {
        // Stamped with the device clock at the moment send() runs, not with a value from the
        // report; the crash time is sent separately as USER_CRASH_DATE.
        fields.add(new BasicNameValuePair("DATE", new Date().toString()));
        fields.add(new BasicNameValuePair("" + ReportField.USER_COMMENT, (String) report
                                          .get(ReportField.USER_COMMENT)));
        fields.add(new BasicNameValuePair("" + ReportField.BRAND, (String) report
                                          .get(ReportField.BRAND)));
        fields.add(new BasicNameValuePair("" + ReportField.PRODUCT, (String) report
                                          .get(ReportField.PRODUCT)));
        fields.add(new BasicNameValuePair("" + ReportField.PHONE_MODEL, (String) report
                                          .get(ReportField.PHONE_MODEL)));
        fields.add(new BasicNameValuePair("" + ReportField.ANDROID_VERSION, (String) report
                                          .get(ReportField.ANDROID_VERSION)));
        fields.add(new BasicNameValuePair("" + ReportField.APP_VERSION_CODE, (String) report
                                          .get(ReportField.APP_VERSION_CODE)));
        fields.add(new BasicNameValuePair("" + ReportField.APP_VERSION_NAME, (String) report
                                          .get(ReportField.APP_VERSION_NAME)));
        fields.add(new BasicNameValuePair("" + ReportField.STACK_TRACE, (String) report
                                          .get(ReportField.STACK_TRACE)));
        fields.add(new BasicNameValuePair("" + ReportField.CUSTOM_DATA, (String) report
                                          .get(ReportField.CUSTOM_DATA)));
    }

    /**
     * This is both the key that send() looks up in the shared map and the form field name of that
     * entry, so callers must store the value under this exact key when constructing a sender.
     */
    static public final String appKeyName = "App";
}
