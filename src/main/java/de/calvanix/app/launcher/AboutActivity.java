/*
 * Shows the about screen: after the base activity's setup, it inflates the about layout.
 */
package de.calvanix.app.launcher;

import android.os.Bundle;

/**
 * Shows what the launcher is.
 */
public final class AboutActivity extends CloseableActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
