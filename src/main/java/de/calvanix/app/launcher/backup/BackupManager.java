package de.calvanix.app.launcher.backup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import de.calvanix.app.launcher.db.HomeScreenDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The backup manager provides methods for exporting and importing of backups.
 */
public final class BackupManager {

    /**
     * Folder name used under public external storage for backups.
     */
    private static final String APP_FOLDER_NAME = "Slim Launcher";

    private static final String STORAGE_ERROR_PREFIX = "Unable to access storage path: ";

    /**
     * Size in bytes of the copy buffer used by copyFile.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * The database backup's file name inside the backup directory.
     */
    private static final String BACKUP_FILE_NAME = "homescreen.bak";

    /** Configuration constructor without implementation. */
    private BackupManager() {
    }

    /**
     * Ensures that the backup directory is accessible, the personal app backup directory is returned
     * 
     * @return the path to the back up path
     * @throws BackupException if the storage directory is not accessible
     */
    @SuppressLint("NewApi")
    public static String ensureBackupDirectory() throws BackupException {
        File path;

        // API level 8 introduced getExternalStoragePublicDirectory. The two branches give
        // different paths, so backups written on one branch are not found on the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            // only use convenience method on version >= 2.2
            File publicStorage = Environment.getExternalStoragePublicDirectory(APP_FOLDER_NAME);
            path = new File(publicStorage, "backup");
        } else {
            // otherwise compile path manually
            path = new File(Environment.getExternalStorageDirectory(), APP_FOLDER_NAME);
        }

        // write test access permissions
        try {
            String status = Environment.getExternalStorageState();
            // Any state other than mounted for read and write, including read-only, stops the
            // backup before any files are touched.
            if (!Environment.MEDIA_MOUNTED.equals(status)) {
                throw new BackupException(STORAGE_ERROR_PREFIX);
            }

            if (!path.exists()) {
                // The result of mkdirs is not checked; the test write below is what detects an
                // unusable directory.
                path.mkdirs();
            }

            try {
                // Writing and deleting an empty probe file proves write access before any real
                // copy starts.
                File testFile = new File(path.getAbsolutePath() + "/written");
                FileOutputStream testStream = new FileOutputStream(testFile);
                testStream.flush();
                testStream.close();
                testFile.delete();
            } catch (FileNotFoundException e) {
                // rethrow exception
                throw new BackupException(STORAGE_ERROR_PREFIX + path.getPath(), e);
            } catch (IOException e) {
                // rethrow exception
                throw new BackupException(STORAGE_ERROR_PREFIX + path.getPath(), e);
            }
        } catch (RuntimeException e) {
            // rethrow exception
            throw new BackupException(STORAGE_ERROR_PREFIX + path.getPath(), e);
        }

        // The returned path has no trailing separator, which callers must account for when
        // appending file names.
        return path.getPath();
    }

    /**
     * Copies the application database to the public shared directory.
     * 
     * @param context application context
     * @throws BackupException if copying a file failed
     */
    public static void exportBackup(Context context) throws BackupException {
        try {
            // copy database
            File databaseFile = context.getDatabasePath(HomeScreenDatabase.DATABASE_NAME);
            // The database file is copied as it is on disk. The backup directory is checked again
            // for each step.
            copyFile(databaseFile, new File(ensureBackupDirectory(), BACKUP_FILE_NAME));

            // copy .img files
            copyFilesWithSuffix(context.getFilesDir(), new File(ensureBackupDirectory()), ".img");
        } catch (IOException e) {
            throw new BackupException(e.getMessage(), e);
        }
    }

    /**
     * Restores the application database from the public shared directory.
     * 
     * @param context application context
     * @throws BackupException if copying a file failed
     */
    public static void importBackup(Context context) throws BackupException {
        try {
            // restore database
            File databaseFile = context.getDatabasePath(HomeScreenDatabase.DATABASE_NAME);
            // Overwrites the live database file with the backup. A missing backup file raises an
            // IOException, which is rethrown as a BackupException.
            copyFile(new File(ensureBackupDirectory(), BACKUP_FILE_NAME), databaseFile);

            // restore .img files
            copyFilesWithSuffix(new File(ensureBackupDirectory()), context.getFilesDir(), ".img");
        } catch (IOException e) {
            throw new BackupException(e.getMessage(), e);
        }
    }

    /**
     * Copies all files with the given suffix from a source directory to a target directory.
     * 
     * @param source source directory
     * @param target target directory
     * @param suffix file suffix to syncing
     * @throws BackupException if syncing failed
     */
    private static void copyFilesWithSuffix(File source, File target, String suffix) throws BackupException {
        try {
            // A missing source directory, or one that cannot be listed, copies nothing and raises
            // no error.
            if (source.exists()) {
                File[] files = source.listFiles();
                if (files != null) {
                    copyMatchingFiles(files, target, suffix);
                }
            }
        } catch (IOException e) {
            throw new BackupException(e.getMessage(), e);
        }
    }

    /**
     * Performs copying of matching files.
     * 
     * @param files array with files to be processed
     * @param target target directory
     * @param suffix file suffix to syncing
     * @throws IOException if the copying procedure failed
     */
    private static void copyMatchingFiles(File[] files, File target, String suffix) throws IOException {
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // Only the file name suffix is matched. Existing target files with the same name are
            // overwritten.
            if (file.getName().endsWith(suffix)) {
                // copy file
                File targetFile = new File(target, file.getName());
                copyFile(file, targetFile);
            }
        }
    }

    /**
     * Copies one file to a target location.
     * 
     * @param source source file
     * @param target target file
     * @throws IOException on unknown error during copying
     */
    private static void copyFile(File source, File target) throws IOException {
        // Opens the target only after the source; a missing source therefore leaves the target
        // untouched.
        try (InputStream in = new FileInputStream(source);
                OutputStream out = new FileOutputStream(target)) {

            // Transfer bytes from in to out
            byte[] buf = new byte[BUFFER_SIZE];
            int len;
            // Copies until read returns -1 at end of stream.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Returns the file instance used for the wallpaper.
     * 
     * @param width requested wallpaper width
     * @param height requested wallpaper height
     * @param dir context directory
     * @return always a file handle, but not necessarily backed by a real file
     */
    public static File wallpaperFile(int width, int height, File dir) {
        // The name encodes the dimensions, so portrait and landscape wallpapers get separate
        // files, for example wallpaper_1080x1920.png.
        return new File(dir, "wallpaper_" + width + "x" + height + ".png");
    }
}
