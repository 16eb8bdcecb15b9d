package de.calvanix.app.launcher;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import de.calvanix.app.crash.CrashReportSender;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher application: starts crash reporting and hands out the analytics tracker.
 */
@ReportsCrashes(formKey = "")
public final class ApplicationWrapper extends Application {

    /**
     * The analytics property the launcher reports to.
     */
    private static final String TRACKING_ID = "UA-00000000-1";

    private transient Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // ACRA must be initialised before its error reporter is asked for, and the sender set here
        // replaces the default one.
        ACRA.init(this);
        final Map<String, String> params = new HashMap<String, String>();
        // The package name goes out under appKeyName. The crash test expects reports to begin with
        // "App=de.calvanix.app.launcher&".
        params.put(CrashReportSender.appKeyName, getPackageName());
        ACRA.getErrorReporter().setReportSender(new CrashReportSender(params));
    }

    /**
     * Returns the application's one analytics tracker.
     *
     * @return the tracker.
     */
    public synchronized Tracker getTracker() {
        // The tracker is created lazily, and the synchronized method makes sure only one is ever
        // created per application.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        }
        return tracker;
    }
}
