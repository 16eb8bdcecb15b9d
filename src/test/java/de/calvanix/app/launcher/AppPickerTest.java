package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppPickerTest {

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private AppPickerActivity startPicker(final boolean pickMode) {
        final Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AppPickerActivity.class);
        if (pickMode) {
            intent.putExtra(BaseLauncherActivity.EXTRA_PICK_APP, BaseLauncherActivity.MODE_APP);
        }
        final AppPickerActivity picker = Robolectric.buildActivity(AppPickerActivity.class, intent).setup().get();
        LauncherTestSupport.idle();
        return picker;
    }

    @Test
    public void pickModeAddsTheChosenAppToTheHomeScreen() throws Exception {
        LauncherTestSupport.installApp("org.example.mail", "Mail");
        LauncherTestSupport.installApp("org.example.maps", "Maps");
        final AppPickerActivity picker = startPicker(true);

        // new installs go on top; the launcher itself is installed too
        assertEquals("[Maps, Mail, Launcher]", LauncherTestSupport.listedNames(picker).toString());
        final ListView list = (ListView) picker.findViewById(R.id.app_list);
        list.performItemClick(null, 0, 0);

        assertTrue(picker.isFinishing());
        final List<?> links = HomeScreenDatabase.loadLinks(picker);
        assertEquals(1, links.size());
        assertEquals("Maps", ((LaunchItem) links.get(0)).getName());
        assertEquals("org.example.maps.Main", ((LaunchItem) links.get(0)).getActivityClass());
        assertEquals(3, HomeScreenDatabase.loadApps(picker).size());
    }
}
