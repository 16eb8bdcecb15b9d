package de.calvanix.app.graphics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers for icons and wallpapers.
 */
public final class IconUtils {

    private IconUtils() {
    }

    /**
     * Renders a drawable into a square bitmap.
     *
     * @param drawable the drawable, may be null
     * @param size     the side length in pixels
     * @return the bitmap, or null for a null drawable
     */
    public static Bitmap drawableToBitmap(final Drawable drawable, final int size) {
        if (drawable == null) {
            return null;
        }
        // ARGB_8888 keeps the alpha channel, so transparent parts of an icon stay transparent.
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // The bounds must be set before draw, or the drawable paints at whatever bounds it already
        // had.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes an image from a content URI, sampled down so that neither side is much larger than
     * maxSize.
     *
     * @return the bitmap, or null when the image can't be read or decoded
     */
    public static Bitmap decodeImage(final Context context, final Uri uri, final int maxSize) {
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size and allocates no pixels.
            options.inJustDecodeBounds = true;
            decode(context, uri, options);
            int sampleSize = 1;
            // The sample size stays a power of two. For a 4000 px side and maxSize 1000: 4000/2 >=
            // 1000 gives 2, 4000/4 >= 1000 gives 4, and 4000/8 < 1000 stops there, so the result
            // has a 1000 px side.
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSize) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return decode(context, uri, options);
        } catch (final IOException e) {
            Log.e("launcher", "unable to read image " + uri, e);
            return null;
        }
    }

    private static Bitmap decode(final Context context, final Uri uri, final BitmapFactory.Options options)
            throws IOException {
        // Each pass opens a new stream because the bounds pass has already consumed the first one.
        final InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * Returns the larger side of the real display size.
     */
    public static int getMaxIconSize(final Activity activity) {
        final Point size = new Point();
        // getRealSize counts the system bars too, so the result can be larger than the app window.
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return Math.max(size.x, size.y);
    }
}
