/*
 * Stand-in for Google Play services' AdView, which is not served here: a plain view that layouts
 * can hold. It logs each request it is given and loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private static final String TAG = "AdView";

    public AdView(final Context context) {
        super(context);
    }

    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Real AdView throws without size and unit id.
     */
    public void loadAd(final AdRequest request) {
        Log.i(TAG, "loadAd " + request);
    }

    public void resume() {
        Log.i(TAG, "resume");
    }
}
