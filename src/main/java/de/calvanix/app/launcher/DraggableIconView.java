package de.calvanix.app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import de.calvanix.app.launcher.backup.BackupException;
import de.calvanix.app.launcher.config.AppConstants;
import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.AppLauncher;
import de.calvanix.app.ui.Dialogs;
import de.calvanix.app.launcher.model.LaunchItem;

import java.util.List;

/**
 * An icon on the home screen that can be moved around on the screen using the normal
 * touch-drag gesture.
 */
public final class DraggableIconView extends ImageView {

    private static final double HALF_SIZE_RATIO = 0.5;
    /**
     * The alpha value for icons that are dragged around.
     */
    private static final int DRAG_ALPHA = 192;
    private static final int OPAQUE = 255;
    private static final int TRANSPARENT = 0;
    private static final int GRID_DIVISOR = 3;

    /**
     * The activity where this view is used.
     */
    private transient MainActivity activity;

    /**
     * The transient touch-down time stamp.
     */
    private transient long downTime;

    /**
     * The transient touch-down x position.
     */
    private transient float downX;

    /**
     * The transient touch-down y position.
     */
    private transient float downY;

    /**
     * A flag denoting whether the swipe action was handled or not.
     */
    private transient boolean swipeHandled;

    /**
     * A flag denoting that the link icon is currently being dragged and moved around.
     */
    private transient boolean dragging;

    /**
     * A transient flag denoting that this gesture has been cancelled because the finger
     * position was moved too much.
     */
    private transient boolean cancelled;

    /**
     * The long-press task that keeps track of the press time.
     */
    private transient LongPressTask longPressTask;

    /**
     * Creates a new instance.
     *
     * @param context the context.
     */
    public DraggableIconView(final Context context) {
        super(context);
        initView();
    }

    /**
     * Creates a new instance.
     *
     * @param context the context.
     * @param attrs   the attributes.
     */
    public DraggableIconView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Creates a new instance.
     *
     * @param context  the context.
     * @param attrs    the attributes.
     * @param defStyle the style.
     */
    public DraggableIconView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Initializes the view.
     */
    private void initView() {
        setBackgroundColor(TRANSPARENT);
    }

    /**
     * Handles touch events.
     *
     * @param event the motion event.
     * @return true if handled.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        super.onTouchEvent(event);
        final LaunchItem launchItem = (LaunchItem) getTag();
        final long timeStamp = System.currentTimeMillis();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handlePress(event, launchItem, timeStamp);
                break;
            case MotionEvent.ACTION_UP:
                handleRelease(event, launchItem, timeStamp);
                if (dragging) {
                    dropOnHomeScreen(event, launchItem);
                    dragging = false;
                    setAlpha(OPAQUE);
                }
                setBackgroundColor(TRANSPARENT);
                break;
            case MotionEvent.ACTION_CANCEL:
                longPressTask.cancel(true);
                dragging = false;
                setAlpha(OPAQUE);
                setBackgroundColor(TRANSPARENT);
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = event.getRawX();
                final float y = event.getRawY();
                // A move of more than half the icon width or height cancels both the long press
                // and a later tap or drag. For example, with a 96 px icon the limit is 48 px.
                if ((Math.abs(x - downX) > getWidth() / 2)
                        || (Math.abs(y - downY)) > (getHeight() / 2)) {
                    cancelled = true;
                    longPressTask.cancel(true);
                }
                // Swipe is checked before drag, so a fast swipe wins over the 750 ms drag start.
                handleSwipe(x, y, timeStamp);
                startDrag(timeStamp);
                moveIcon(event);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Checks if a swipe meaning could be generated from the motion event.
     *
     * @param x         the x position.
     * @param y         the y position.
     * @param timeStamp the time stamp.
     */
    private void handleSwipe(final float x, final float y, final long timeStamp) {
        // user swiped left?
        if (!swipeHandled && (timeStamp - downTime) < 400 && (downX - x) > 100) {
            longPressTask.cancel(true);
            swipeHandled = true;
            setBackgroundColor(TRANSPARENT);
            LauncherActions.openSmartSettings(activity);
            // user swiped right?
        } else if (!swipeHandled && (timeStamp - downTime) < 400 && (x - downX) > 100) {
            longPressTask.cancel(true);
            setBackgroundColor(TRANSPARENT);
            LauncherActions.openPreferences(activity);
            swipeHandled = true;
            // user swiped down?
        } else if (!swipeHandled && (timeStamp - downTime) < 400 && (y - downY) > 100) {
            longPressTask.cancel(true);
            setBackgroundColor(TRANSPARENT);
            LauncherActions.expandNotificationPanel(activity);
            swipeHandled = true;
            // user swiped up?
        } else if (!swipeHandled && (timeStamp - downTime) < 400 && (downY - y) > 100) {
            longPressTask.cancel(true);
            setBackgroundColor(TRANSPARENT);
            LauncherActions.openAppPicker(activity, false);
            swipeHandled = true;
        }
    }

    /**
     * Starts dragging the item if the long-press time elapsed.
     *
     * @param timeStamp the time stamp.
     */
    private void startDrag(final long timeStamp) {
        // Dragging begins on the first move event after 750 ms, matching the long-press delay,
        // unless the gesture was cancelled or the activity has locked dragging.
        if (!dragging && !cancelled && (timeStamp - downTime) > AppConstants.DELAY_MS && !activity.isLocked()) {
            dragging = true;
            setBackgroundColor(TRANSPARENT);
            setAlpha(DRAG_ALPHA);
            bringToFront();
        }
    }

    /**
     * Moves the icon around if "drag" mode is on.
     *
     * @param event the motion event.
     */
    private void moveIcon(final MotionEvent event) {
        if (dragging) {
            final int[] parentLocation = new int[2];
            ((View) getParent()).getLocationOnScreen(parentLocation);
            // The coordinates are converted from screen to parent space and centred under the
            // finger by subtracting half the view size.
            final float x = event.getRawX() - parentLocation[0] - getWidth() / 2;
            final float y = event.getRawY() - parentLocation[1] - getHeight() / 2;
            layout((int) x, (int) y, (int) x + getWidth(), (int) y + getHeight());
        }
    }

    /**
     * Simulates a screen tap or long press.
     *
     * @param event      the motion event.
     * @param launchItem the launcher icon.
     * @param timeStamp  the time stamp.
     */
    private void handleRelease(final MotionEvent event, final LaunchItem launchItem, final long timeStamp) {
        if (!swipeHandled) {
            // short click?
            if ((timeStamp - downTime) < AppConstants.DELAY_MS && !cancelled) {
                AppLauncher.launchItem(activity, launchItem);
                longPressTask.cancel(true);
                // long-press handling
            } else if (!cancelled && (timeStamp - downTime) >= AppConstants.DELAY_MS) {
                activity.registerForContextMenu(this);
                activity.openContextMenu(this);
                activity.unregisterForContextMenu(this);
            }
        }
    }

    /**
     * Checks for long-press conditions and starts the long-press timer.
     *
     * @param event      the motion event.
     * @param launchItem the launcher icon.
     * @param timeStamp  the time stamp.
     */
    private void handlePress(final MotionEvent event, final LaunchItem launchItem, final long timeStamp) {
        downX = event.getRawX();
        downY = event.getRawY();
        setBackgroundResource(R.layout.bg_app_selected);
        downTime = timeStamp;
        swipeHandled = false;
        cancelled = false;
        activity.setSelectedLink(launchItem);
        activity.vibrate();
        // A new timer is started for each press; the move and release paths cancel this instance.
        longPressTask = new LongPressTask();
        longPressTask.setActivity(activity);
        longPressTask.execute(new Integer[]{AppConstants.DELAY_MS});
    }

    /**
     * Drops the dragged icon on the screen if the dragging has concluded.
     *
     * @param event      the motion event.
     * @param launchItem the launcher icon.
     */
    private void dropOnHomeScreen(final MotionEvent event, final LaunchItem launchItem) {
        final int[] parentLocation = new int[2];
        final View parent = (View) getParent();
        parent.getLocationOnScreen(parentLocation);
        final int pageWidth = parent.getWidth();
        final int pageHeight = parent.getHeight();

        // cols is zero when the parent is narrower than one icon, and the divisions below then
        // fail.
        final int cols = pageWidth / getWidth();

        try {
            final List<LaunchItem> links = HomeScreenDatabase.loadLinks(activity);

            // Rows are rounded up. For example, 10 links with 4 columns give 3 rows. An empty link
            // list gives 0 rows, which makes the row division fail.
            int rows = links.size() / cols;
            if (links.size() % cols > 0) {
                rows++;
            }

            // Half the leftover space is subtracted so the grid is treated as centred. The
            // vertical gap also uses the icon width, so icons are assumed to be square.
            final int leftGap = pageWidth % getWidth() / 2;
            final int topGap = pageHeight % getWidth() / 2;


            final float posX = event.getRawX() - parentLocation[0] - leftGap;
            final float posY = event.getRawY() - parentLocation[1] - topGap;

            final int row = (int) (posY / (pageHeight / rows));
            float layoutIndex = row * cols + (int) (posX / getWidth());

            // A drop in the left third of a cell gives a fractional index just before that slot,
            // and a drop in the right third gives one just after it. For example, index 5 becomes
            // 4.5 or 5.5. Neither adjustment applies at index 0.
            final boolean positionBelow = layoutIndex > 0 && (posX % getWidth()) < (getWidth() / GRID_DIVISOR);
            final boolean positionAbove = (posX % getWidth()) > getWidth() - (getWidth() / GRID_DIVISOR);

            if (positionBelow) {
                layoutIndex -= HALF_SIZE_RATIO;
            } else if (positionAbove) {
                layoutIndex += HALF_SIZE_RATIO;
            }

            activity.resortLink(launchItem, layoutIndex);
            parent.invalidate();
        } catch (final BackupException e) {
            Log.e("launcher", "unable to read home screen links from database.", e);
            Dialogs.showMessage(getContext(), getContext().getString(R.string.error_db_read));
        }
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
