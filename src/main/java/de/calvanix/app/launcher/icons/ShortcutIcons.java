/*
 * Stores a shortcut's icon as a PNG file in the app's files directory, named after the item's id,
 * and decodes it back on demand. saveIconFromIntent takes the icon from the Intent extras,
 * preferring an icon-resource reference resolved through the owning package's Resources over a
 * plain bitmap extra, then hands the result to saveIcon. loadIcon reads the same path that
 * getIconPath builds for saving.
 */
package de.calvanix.app.launcher.icons;

import android.content.Context;
import android.content.Intent;
import android.content.Intent.ShortcutIconResource;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import de.calvanix.app.graphics.IconUtils;
import de.calvanix.app.launcher.model.LaunchItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShortcutIcons {
	/**
	 * Suffix on every stored icon file, although the contents are written as PNG.
	 */
	public static final String IMAGE_EXTENSION = ".img";

	private ShortcutIcons() {
	}

	/**
	 * When both extras are present, the resource reference wins; when neither is present, icon is
	 * null and nothing is written.
	 */
	public static void saveIconFromIntent(final Context context, final LaunchItem shortcut, final Intent data) {
		Bitmap icon;
		final Bundle bundle = data.getExtras();
		if (bundle != null && bundle.containsKey(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)) {
			final Drawable drawable;
			final ShortcutIconResource resource = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
			final PackageManager packageManager = context.getPackageManager();
			try {
				final Resources resources = packageManager.getResourcesForApplication(resource.packageName);
				final int id = resources.getIdentifier(resource.resourceName, null, resource.packageName);
				drawable = resources.getDrawable(id);
				// Resolved drawables are rendered to a bitmap at the thumbnail size; a missing package
				// or resource leaves the icon null.
				icon = IconUtils.drawableToBitmap(drawable, ThumbnailCache.THUMBNAIL_SIZE);
			} catch (final NameNotFoundException | Resources.NotFoundException e) {
				Log.w("launcher", "unable to receive shortcut icon", e);
				icon = null;
			}
		} else {
			if (bundle != null && bundle.containsKey(Intent.EXTRA_SHORTCUT_ICON)) {
				icon = (Bitmap) bundle.get(Intent.EXTRA_SHORTCUT_ICON);
			} else {
				icon = null;
			}
		}
		saveIcon(context, shortcut, icon);
	}

	/**
	 * A null icon returns without touching the file, so any icon saved earlier for this id stays
	 * in place.
	 */
	private static void saveIcon(final Context context, final LaunchItem shortcut, final Bitmap icon) {
		// Declared outside the try so the finally block can close a stream that opened even when
		// compress or flush fails.
		FileOutputStream fos = null;
		if (icon != null) {
			final File fullPath = new File(getIconPath(context, shortcut));
			try {
				fos = new FileOutputStream(fullPath);
				// PNG is lossless, so the quality argument of 100 has no effect.
				icon.compress(CompressFormat.PNG, 100, fos);
				fos.flush();
			} catch (final FileNotFoundException e) {
				logIconError(shortcut, e);
			} catch (final IOException e) {
				logIconError(shortcut, e);
			} finally {
				if (fos != null) {
					try {
						// Close failures are only logged, so callers never see I/O errors from
						// saving.
						fos.close();
					} catch (final IOException e) {
						logIconError(shortcut, e);
					}
				}
			}
		}
	}

	private static void logIconError(final LaunchItem item, final Exception e) {
		Log.w("launcher", "unable to open/close shortcut image file: '" + item.getId() + "'",
				e);
	}

	/**
	 * The path is shared by saving and loading; for example, id 42 gives "<filesDir>/42.img".
	 */
	private static String getIconPath(final Context context, final LaunchItem shortcut) {
		return context.getFilesDir() + "/" + shortcut.getId() + IMAGE_EXTENSION;
	}

	public static Bitmap loadIcon(final Context context, final LaunchItem item) {
		final String filePath = getIconPath(context, item);
		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// decodeFile returns null when no icon was saved for the item or the file cannot be
		// decoded.
		return BitmapFactory.decodeFile(filePath, decodeOptions);
	}
}
