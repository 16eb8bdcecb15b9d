package de.calvanix.app.launcher.icons;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;

import de.calvanix.app.graphics.IconUtils;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cache for launch item thumbnails.
 */
public final class ThumbnailCache {

    /** File extension of thumbnails. */
    public static final String THUMBNAIL_EXTENSION = ".thm";

    /** Size used to convert activity icons to bitmaps. */
    public static final int THUMBNAIL_SIZE = 32;

    /** Name of thumbnail preview directory. */
    private static final String THUMBNAIL_CACHE_DIR = "thumbnail_cache";

    /** Configuration constructor without implementation. */
    private ThumbnailCache() {
    }

    /**
     * Removes all thumbnails from the cache.
     * 
     * @param context context
     */
    public static void clearThumbnails(Context context) {
        final File[] filesFound = getThumbnailDir(context).listFiles();
        if (filesFound != null) {
            for (File file : filesFound) {
                // Only thumbnail files are removed; other files in the directory stay.
                if (file.getName().endsWith(THUMBNAIL_EXTENSION)) {
                    file.delete();
                }
            }
        }
    }

    /** @return the directory located under the context.getCacheDir() path. */
    public static File getThumbnailDir(Context context) {
        String path = context.getCacheDir().getAbsolutePath() + "/" + THUMBNAIL_CACHE_DIR;
        File f = new File(path);
        // Creates the directory on every call, so callers can write into it directly.
        f.mkdirs();
        return f;
    }

    /**
     * Creates a thumbnail from the item.
     * 
     * @param context application context
     * @param item item
     * @param width thumbnail width
     * @param useActivityIcon force activity (instead of shortcut icon)
     * @return thumbnail for the item or null
     */
    private static Bitmap createThumbnail(Context context, LaunchItem item, int width, boolean useActivityIcon) {
        final Bitmap b;
        // The flag forces the activity icon even for shortcuts.
        if (item.getType() == ItemType.APP || useActivityIcon) {
            Drawable d = loadActivityIcon(context, item);
            b = IconUtils.drawableToBitmap(d, THUMBNAIL_SIZE);

        } else {
            // load stored icon from cache
            b = ShortcutIcons.loadIcon(context, item);
        }

        if (b != null) {
            // Unfiltered scaling of the icon rendered at THUMBNAIL_SIZE to the requested square
            // width.
            return Bitmap.createScaledBitmap(b, width, width, false);
        }

        return null;
    }

    /**
     * Loads and returns the activity icon for a given launch item.
     * 
     * @param context application context
     * @param item launch item
     * @return drawable or null if there is no such activity
     */
    private static Drawable loadActivityIcon(Context context, LaunchItem item) {
        PackageManager pm = context.getPackageManager();
        ComponentName componentName = new ComponentName(item.getPackageName(), item.getActivityClass());

        Drawable d = null;
        try {
            // NameNotFound is thrown when the package and activity cannot be found
            ActivityInfo ai = pm.getActivityInfo(componentName, 0);
            // Falls back to the default icon provided by the package manager when the activity has
            // none.
            d = ai.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("launcher", "unable to read application info for: " + item.getPackageName(), e);
        }

        return d;
    }

    /**
     * Looks for the existing thumbnail file and returns it, if no such file exists creates and stores it.
     * 
     * <p>
     * Apps and forced requests use the activity icon (using the activity component information), other items the
     * stored shortcut icon.
     * 
     * @param context
     *            the context
     * @param item
     *            the launch item to access
     * @param size
     *            the size of the thumbnail
     * @param useActivityIcon
     *            true to force using the activity icon, false to prefer a custom icon
     * @return a bitmap of size {@code size} or null if no icon is available
     */
    public static Bitmap getThumbnail(Context context, LaunchItem item, int size, boolean useActivityIcon) {
        // The file name includes id, size and a forced activity icon, so each is cached
        // separately, for example 42_48.thm and 42_48_activity.thm.
        String file = getThumbnailDir(context) + "/" + item.getId() + "_" + size
                + (useActivityIcon ? "_activity" : "") + THUMBNAIL_EXTENSION;
        // A missing or unreadable file decodes to null and triggers regeneration.
        Bitmap b = BitmapFactory.decodeFile(file);

        if (b == null) {
            b = createThumbnail(context, item, size, useActivityIcon);

            if (b != null) {
                saveThumbnail(b, file);
            }
        }

        return b;
    }

    /**
     * Saves a thumbnail to file.
     * 
     * @param b
     *            the thumbnail to store
     * @param path
     *            the file path to store the bitmap
     */
    private static void saveThumbnail(Bitmap b, String path) {
        File targetFile = new File(path);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(targetFile);

            // Stored as PNG despite the .thm extension; decodeFile detects the format from the
            // content.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // The finally block closes the stream again; a second close is harmless for file
            // streams.
            fos.close();
        } catch (IOException e) {
            Log.e("launcher", "unable to save thumbnail to file: " + path, e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.d("launcher", "unable to close file: " + path, e);
                }
            }
        }
    }
}
