package de.calvanix.app.launcher.backup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import de.calvanix.app.graphics.IconUtils;
import de.calvanix.app.launcher.icons.Analytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Creates wallpapers for portrait and landscape mode based on one raw input image.
 * 
 */
@SuppressLint("NewApi")
public final class WallpaperCreator {

    private static final String IMAGE_RECEIVED_URI_EVENT = "IMAGE_RECEIVED_VIA_URI";

    private static final String DECODE_NULL_MESSAGE = "decodeImageStream returned null";

    private static final String STREAM_READ_ERROR_MESSAGE = "error has occurred while reading image from stream";

    private static final String OPEN_STREAM_ERROR_EVENT = "ERR_OPEN_IMG_FROM_STREAM";

    private static final String OPEN_TMP_FILE_ERROR_EVENT = "ERR_OPEN_IMG_FROM_TMP_FILE";

    /**
     * Private constructor without implementation.
     */
    private WallpaperCreator() {
    }

    /**
     * Scales and saves a wallpaper bitmap.
     * 
     * @param activity
     *            context
     * @param bitmap
     *            input bitmap
     * @param width
     *            target width
     * @param height
     *            target height
     */
    public static void saveScaledWallpaper(Activity activity, Bitmap bitmap, int width, int height) {
        // scale source bitmap
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

        Matrix matrix = new Matrix();
        // Uses the larger ratio so the image covers the target completely (center crop). For
        // example, 1000x500 into 1080x1920 gives max(1.08, 3.84) = 3.84.
        float scale = Math.max(width * 1.0f / bitmap.getWidth(), height * 1.0f / bitmap.getHeight());
        matrix.postScale(scale, scale);

        // A negative offset centers the overscaled image, so the crop removes equal amounts from
        // each side.
        float dx = -((bitmap.getWidth() * scale - out.getWidth()) / 2);
        float dy = -((bitmap.getHeight() * scale - out.getHeight()) / 2);
        matrix.postTranslate(dx, dy);

        Canvas canvas = new Canvas(out);
        Paint pt = new Paint();
        // Filtering smooths the scaled image.
        pt.setFilterBitmap(true);

        canvas.drawBitmap(bitmap, matrix, pt);

        // write bitmap to cache (including exception handling)
        File wallpaperFile = BackupManager.wallpaperFile(width, height, activity.getDir(".", Context.MODE_PRIVATE));
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(wallpaperFile);
            // PNG is lossless, so the quality value 100 has no effect.
            out.compress(Bitmap.CompressFormat.PNG, 100, fos);

            // The scaled copy is recycled only on a successful write; the source bitmap stays
            // owned by the caller.
            out.recycle();
        } catch (FileNotFoundException e) {
            Log.e("launcher", "unable to save wallpaper cache file " + wallpaperFile, e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // ignore error while closing
                }
            }
        }
    }

    /**
     * Create and save wallpapers from bitmaps.
     * 
     * @param activity
     *            the activity containing the calling context
     * @param wallpaperUri
     *            the URI of the wallpaper to add
     * @param imageFile
     *            the image file used if {@code wallpaperUri} is empty
     * @param imageSize
     *            the maximum size of the temporary images to be saved
     * @throws IOException
     *             on errors reading or writing to file
     */
    public static void createWallpapers(Activity activity, Uri wallpaperUri, File imageFile, int imageSize)
            throws IOException {
        Bitmap b;
        // prefer the URI, fall back to the image file
        if (wallpaperUri == null || wallpaperUri.toString().length() == 0) {
            // With no usable URI, the file is wrapped as a URI and still decoded from the file
            // below.
            wallpaperUri = Uri.fromFile(imageFile);
        } else {
            imageFile = null;
        }

        // this may use content:// URI
        if (imageFile == null) {
            b = IconUtils.decodeImage(activity, wallpaperUri, imageSize);
            if (b == null) {
                Analytics.sendEvent(activity, OPEN_STREAM_ERROR_EVENT);
                throw new IOException(DECODE_NULL_MESSAGE);
            }

            Analytics.sendEvent(activity, IMAGE_RECEIVED_URI_EVENT);
        } else {
            // decode from the image file
            b = decodeScaledBitmap(false, imageFile, imageSize, Bitmap.Config.ARGB_8888);
            if (b == null) {
                Analytics.sendEvent(activity, OPEN_TMP_FILE_ERROR_EVENT);
                throw new IOException(DECODE_NULL_MESSAGE);
            }

            Analytics.sendEvent(activity, "IMAGE_RECEIVED_VIA_FILE");
        }

        // scale and store wallpaper bitmaps
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width;
        int height;

        // getRealSize includes system decoration areas and exists only from API level 17; older
        // versions use the deprecated size getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point displaySize = new Point();
            display.getRealSize(displaySize);
            width = displaySize.x;
            height = displaySize.y;
        } else {
            width = display.getWidth();
            height = display.getHeight();
        }

        saveScaledWallpaper(activity, b, width, height);
        // Swapping width and height produces the wallpaper for the other orientation from the same
        // decoded bitmap.
        saveScaledWallpaper(activity, b, height, width);

        // Recycled only after both wallpapers are written, because both calls draw from it.
        b.recycle();
    }

    /**
     * Decodes the given image file with a maximum allowed bitmap size.
     * 
     * <p>
     * The image is downscaled if required.
     * 
     * @param alwaysScale
     *            true to always scale the image
     * @param imageFile
     *            the input image file
     * @param maxSize
     *            the maximum requested size in either direction
     * @param bitmapConfig
     *            the bitmap configuration for memory size and quality trade offs
     * @return a bitmap with {@code maxSize} in width, or null if the file can't be decoded
     */
    private static Bitmap decodeScaledBitmap(boolean alwaysScale, File imageFile, int maxSize, Bitmap.Config bitmapConfig) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first pass reads only the image dimensions, without allocating pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opt);

        Bitmap fileBitmap;

        int width = opt.outWidth;
        // Always produces a square maxSize bitmap unless the width already matches exactly.
        if (alwaysScale || width != maxSize) {
            fileBitmap = Bitmap.createBitmap(maxSize, maxSize, bitmapConfig);

            // Integer sample factor for memory saving. For example, width 3000 and max 1000 gives
            // 3, and a width below maxSize gives 0, which the decoder treats as 1.
            int inSampleSize = (width / maxSize);
            opt.inJustDecodeBounds = false;
            opt.inSampleSize = inSampleSize;
            Bitmap b = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), opt);
            if (b == null) {
                return null;
            }

            // The scale is based only on width, so tall images are cropped and wide ones leave
            // empty space in the square.
            float scale = maxSize * 1.0f / b.getWidth();

            Paint p = new Paint();
            p.setFilterBitmap(true);

            Matrix m = new Matrix();
            m.postScale(scale, scale);

            Canvas c = new Canvas(fileBitmap);
            c.drawBitmap(b, m, p);

            b.recycle();
        } else {
            fileBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        }
        return fileBitmap;
    }
}
