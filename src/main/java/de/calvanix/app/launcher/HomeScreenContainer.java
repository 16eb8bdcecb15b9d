package de.calvanix.app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The home screen area that holds the icons which MainActivity places.
 */
public final class HomeScreenContainer extends RelativeLayout {

    /**
     * The activity that lays out the icons.
     */
    private transient MainActivity mainActivity;

    /**
     * The side length of an icon in pixels.
     */
    private transient int iconSize;

    public HomeScreenContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The field stays null until this setter runs.
     */
    public void setMainActivity(final MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * The field stays 0 until this setter runs.
     */
    public void setIconSize(final int iconSize) {
        this.iconSize = iconSize;
    }
}
