package de.calvanix.app.launcher;

import android.os.AsyncTask;

/**
 * An AsyncTask that detects long-presses by waiting a given number of milliseconds after a touch event.
 *
 */
public final class LongPressTask extends AsyncTask {

    /**
     * The reference to the parent MainActivity.
     */
    private transient MainActivity activity;

    @Override
    protected Object doInBackground(final Object... objects) {
        return waitAndVibrate((Integer[]) objects);
    }

    /**
     * Waits for a preconfigured amount of time and vibrates as long as the task is not
     * cancelled.
     *
     * @param params the parameters.
     * @return true.
     */
    protected Boolean waitAndVibrate(final Integer... params) {
        try {
            // Sleeps on the background thread for the delay passed as the first parameter.
            // DraggableIconView passes 750 ms.
            Thread.sleep(params[0].intValue());

            // still the same state?
            if (!isCancelled() && activity != null) {
                activity.vibrate();
            }
        } catch (final InterruptedException e) {
            // ignore
        }
        return true;
    }
    /**
     * Registers the parent activity.
     *
     * @param activity the activity.
     */
    public void setActivity(final MainActivity activity) {
        this.activity = activity;
    }
}
