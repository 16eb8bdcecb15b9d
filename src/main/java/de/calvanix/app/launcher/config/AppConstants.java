/*
 * Holds fixed values shared by the launcher; the private constructor keeps the class from being
 * instantiated.
 */
package de.calvanix.app.launcher.config;

/**
 * Constant values for the application.
 */
public final class AppConstants {

	public static final String TAG = "launcher";

	public static final String APP_TITLE = "Slim Launcher";

	public static final int LARGE_ICON_WIDTH = 100;

	public static final int LARGE_ICON_HEIGHT = 100;

	public static final int SMALL_ICON_WIDTH = 60;

	public static final int SMALL_ICON_HEIGHT = 60;

	public static final int DELAY_MS = 750;

	public static final long ANIMATION_MS = 400;

	/**
	 * Added to a fractional drop position before truncation when a link moves toward the start, so
	 * 2.6 snaps to slot 3.
	 */
	public static final double SNAP_RATIO = 0.5d;

	private AppConstants() {
	}
}
