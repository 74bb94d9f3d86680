/*
 * Resolves the package manager's launch intent for the app package, checks that it names
 * MainActivity, and starts the activity with it. The test then checks the action bar views, the 11
 * category rows and the 5 side menu entries in their order.
 */
package com.pelbeza.welvelio;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Starts the app as the launcher does and checks the search screen it opens on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensSearchScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelbeza.welvelio");
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity, so this pins the launcher
        // entry to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertNotNull(activity.findViewById(R.id.actionbar_location_icon));
        assertNotNull(activity.findViewById(R.id.actionbar_search_text));
        RecyclerView categories = (RecyclerView) activity.findViewById(R.id.listview);
        // The adapter count covers every category row, not only the rows the RecyclerView has laid
        // out.
        assertEquals(11, categories.getAdapter().getItemCount());

        ListView menu = (ListView) activity.findViewById(R.id.list_view);
        String[] entries = {"Home", "Favorites", "Recent Searches", "Settings", "About"};
        assertEquals(entries.length, menu.getAdapter().getCount());
        for (int i = 0; i < entries.length; i++) {
            // Each row is built fresh by the adapter with no recycled view, so the check does not
            // depend on which rows the ListView laid out.
            View row = menu.getAdapter().getView(i, null, menu);
            assertEquals(entries[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
    }
}
