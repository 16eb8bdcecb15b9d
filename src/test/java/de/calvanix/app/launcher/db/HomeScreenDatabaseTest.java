/*
 * Checks how HomeScreenDatabase.moveLink reorders saved links. setUp empties the database and
 * inserts apps a to d, so each test starts from order abcd. move picks a link by its current index
 * and drops it at a fractional position, and order reads the names back as one string. The first
 * test uses the default sorting, the second sets prefSorting to swap.
 */
package de.calvanix.app.launcher.db;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.PreferenceManager;

import de.calvanix.app.launcher.LauncherTestSupport;
import de.calvanix.app.launcher.MainActivity;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenDatabaseTest {

    /**
     * Serves only as the Context for database calls; it is built but never created.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        LauncherTestSupport.resetDatabase();
        activity = Robolectric.buildActivity(MainActivity.class).get();
        for (final String name : new String[] {"a", "b", "c", "d"}) {
            final LaunchItem item = new LaunchItem();
            item.setType(ItemType.APP);
            item.setName(name);
            HomeScreenDatabase.insertLink(activity, item);
        }
    }

    private String order() throws Exception {
        final List<String> names = new ArrayList<String>();
        for (final Object link : HomeScreenDatabase.loadLinks(activity)) {
            names.add(((LaunchItem) link).getName());
        }
        return String.join("", names);
    }

    private void move(final int from, final float to) throws Exception {
        // Links are reloaded on every call, so from indexes the current order, not the initial
        // one.
        HomeScreenDatabase.moveLink(activity, (LaunchItem) HomeScreenDatabase.loadLinks(activity).get(from), to);
    }

    @Test
    public void shiftMovesTowardsTheStartAndTheEnd() throws Exception {
        // From abcd, moving d to 1 shifts b and c right, giving adbc. Then c from index 3 at 0.5
        // lands after a (acdb), and c back to 3 restores adbc.
        move(3, 1);
        assertEquals("adbc", order());
        // a drop in the right third of slot 0 lands after it
        move(3, 0.5f);
        assertEquals("acdb", order());
        move(1, 3);
        assertEquals("adbc", order());
        // a drop past the end lands on the last place
        move(0, 7.5f);
        assertEquals("dbca", order());
        // c already sits at index 2, so the order stays dbca.
        move(2, 2);
        assertEquals("dbca", order());
    }

    @Test
    public void otherSortingSwapsTheTwoLinks() throws Exception {
        // commit writes the preference synchronously, so it is set before the first move.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("prefSorting", "swap").commit();

        // Under swap only the two links trade places: d and b give adcb from abcd, then a at 2.5
        // trades with c at index 2, giving cdab.
        move(3, 1);
        assertEquals("adcb", order());
        move(0, 2.5f);
        assertEquals("cdab", order());
    }
}
