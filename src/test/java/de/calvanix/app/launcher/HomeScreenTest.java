package de.calvanix.app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.view.View;
import android.widget.RelativeLayout;

import de.calvanix.app.launcher.db.HomeScreenDatabase;
import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
    }

    @Test
    public void storedLinksAreLaidOutAndUninstalledAppsDropped() throws Exception {
        final ComponentName mail = LauncherTestSupport.installApp("org.example.mail", "Mail");
        final ComponentName maps = LauncherTestSupport.installApp("org.example.maps", "Maps");
        final MainActivity seed = Robolectric.buildActivity(MainActivity.class).get();
        LauncherTestSupport.storeLink(seed, LauncherTestSupport.appItem(mail, "Mail"));
        LauncherTestSupport.storeLink(seed, LauncherTestSupport.appItem(new ComponentName("org.gone", "org.gone.Main"), "Gone"));
        LauncherTestSupport.storeLink(seed, LauncherTestSupport.appItem(maps, "Maps"));

        final MainActivity home = LauncherTestSupport.startHome().get();

        final RelativeLayout grid = (RelativeLayout) home.findViewById(R.id.launcher_root);
        assertEquals(2, grid.getChildCount());
        final View first = grid.getChildAt(0);
        assertEquals("Mail", ((LaunchItem) first.getTag()).getName());
        assertEquals("Maps", ((LaunchItem) grid.getChildAt(1).getTag()).getName());
        assertEquals(first.getLayoutParams().width, first.getLayoutParams().height);
        assertTrue(first.getLayoutParams().width > 0);
        final List<?> links = HomeScreenDatabase.loadLinks(home);
        assertEquals(2, links.size());
    }
}
