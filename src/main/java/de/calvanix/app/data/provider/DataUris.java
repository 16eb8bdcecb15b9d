package de.calvanix.app.data.provider;

import android.net.Uri;

/**
 * Content URIs of the data the calvanix apps share.
 */
public final class DataUris {

    /**
     * The state of the language learning app.
     */
    public static final Uri STATE_URI = Uri.parse("content://de.calvanix.app.learn.language.full.provider/state");

    /**
     * Holds constants only, so it is never instantiated.
     */
    private DataUris() {
    }
}
