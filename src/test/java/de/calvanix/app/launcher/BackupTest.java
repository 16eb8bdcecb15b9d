/*
 * Backs up the home screen through the menu onto mocked external storage and restores it, checking
 * both the links and a shortcut's icon file. Each test starts a home screen that holds an
 * installed Mail app and a Web shortcut with a saved icon.
 */
package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.icons.ShortcutIcons;
import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupTest {

    private MainActivity home;
    private LaunchItem shortcut;

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
        shortcut = LauncherTestSupport.shortcutItem("Web", "https://example.org/");
        final MainActivity seed = LauncherTestSupport.storeLinks(LauncherTestSupport.appItem(
                LauncherTestSupport.installApp("org.example.mail", "Mail"), "Mail"), shortcut);
        LauncherTestSupport.saveShortcutIcon(seed, shortcut);
        home = LauncherTestSupport.startHome().get();
        // Storage is mounted by default here; the unmounted test overrides it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void backupThenRestoreGivesBackLinksAndIcons() throws Exception {
        HomeScreenTest.clickMenu(home, R.id.menu_backup);
        assertEquals(home.getString(R.string.backup_done), LauncherTestSupport.dialogMessage());
        // The shortcut's icon lives in the app's files directory, named from its id plus the icon
        // extension.
        final File icon = new File(home.getFilesDir(), shortcut.getId() + ShortcutIcons.IMAGE_EXTENSION);
        final File backupDir = Environment.getExternalStoragePublicDirectory("Slim Launcher");
        // The backup copies that icon, under the same name, into a backup folder.
        assertTrue(new File(new File(backupDir, "backup"), icon.getName()).exists());

        // Removing the link and deleting the icon means only the restore can bring either back.
        HomeScreenDatabase.removeLink(home, shortcut.getId());
        assertTrue(icon.delete());
        HomeScreenTest.clickMenu(home, R.id.menu_restore);

        assertEquals(home.getString(R.string.restore_done), LauncherTestSupport.dialogMessage());
        assertTrue(icon.exists());
        // Both links are placed again, Mail before Web.
        assertEquals("[Mail, Web]", LauncherTestSupport.placedNames(home).toString());
    }

    @Test
    public void unmountedStorageShowsTheStorageError() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);

        HomeScreenTest.clickMenu(home, R.id.menu_backup);

        assertEquals(home.getString(R.string.error_no_sd_path), LauncherTestSupport.dialogMessage());
        // A failed backup must leave no backup directory behind.
        assertFalse(new File(Environment.getExternalStoragePublicDirectory("Slim Launcher"), "backup").exists());
    }
}
