package de.calvanix.app.launcher;

import android.view.ViewTreeObserver;

/**
 * A layout listener for the home screen.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MainActivity activity;
    private final HomeScreenContainer container;

    /**
     * Creates a new instance.
     *
     * @param activity  the parent activity.
     * @param container the link container where we listen for layout events.
     */
    LayoutListener(final MainActivity activity, final HomeScreenContainer container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Handles the layout event by removing itself and starting the setup routine.
     */
    @Override
    public void onGlobalLayout() {
        // unregister the listener
        container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // start the setup routines
        activity.runFirstRunSetup(container.getWidth(), container.getHeight());
        // Setup runs before the screen size is stored, so it receives the size only through its
        // arguments.
        activity.setScreenSize(container.getWidth(), container.getHeight());
    }
}
