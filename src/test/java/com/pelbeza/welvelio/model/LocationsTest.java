/*
 * Drives LocationActivity under Robolectric. The add button opens a LocationsDialogFragment inside
 * the LocationFragment; clicking state and region rows of its expandable list shows their cities,
 * and saving writes the chosen ids to the preferences stored() reads. The activity and dialog
 * fields carry the screen between helpers, so openDialog must run before clickRow, city or save.
 * Other tests swipe saved cities off the list, check the stored ids and the notice, and run a
 * search whose hosts are recorded by a wrapping ProxySelector.
 */
package com.pelbeza.welvelio.model;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelbeza.common.SettingsHolder;
import com.pelbeza.welvelio.AdSite;
import com.pelbeza.welvelio.LocationActivity;
import com.pelbeza.welvelio.MainActivity;
import com.pelbeza.welvelio.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location screen: picking cities in the dialog, saving, swiping them away, and the search
 * that uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Rule
    public AdSite site = new AdSite();

    private LocationActivity activity;
    /**
     * The decor view of the open dialog's window, set by openDialog and read by clickRow, city and
     * save.
     */
    private View dialog;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The saved city ids, comma-separated, or "" once none is left.
     */
    private static String stored() {
        return SettingsHolder.getInstance(RuntimeEnvironment.getApplication()).getPreferences().getCityIds();
    }

    private List<String> shown() {
        // Idles first so the list reflects the last save or swipe; only rows already laid out are
        // read.
        idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.cities_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private boolean noticeShown() {
        return activity.findViewById(R.id.notice).getVisibility() == View.VISIBLE;
    }

    private void openDialog() {
        activity.findViewById(R.id.button_add_locations).performClick();
        idle();
        // The dialog fragment is a child of the LocationFragment in R.id.container, found by its
        // TAG.
        LocationFragment fragment = (LocationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        dialog = ((LocationsDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(LocationsDialogFragment.TAG)).getDialog().getWindow().getDecorView();
    }

    /** Clicks the state or region row at this flat position of the expandable list. */
    private void clickRow(int position) {
        idle();
        ExpandableListView list = (ExpandableListView) dialog.findViewById(R.id.locations_listview);
        // ListView children are indexed from the first visible row, so the offset is subtracted;
        // the row at this position must be laid out.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // The position counts open children too: after New York (0) opens, its region is 1, and
        // California is 3.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private View city(String name) {
        idle();
        // Matches a laid-out city row by its exact text and fails with the name if none matches.
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.city_listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Depth first, it returns the first TextView whose text equals the given string, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof check comes first, so views that are not groups are never searched for
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void save() {
        dialog.findViewById(R.id.button_save).performClick();
        idle();
    }

    private void swipeLeft(int row) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.cities_list);
        View view = list.getChildAt(row);
        // Events go through the row's vertical centre, from x 300 to 0, 20 ms apart, with DOWN
        // first and UP last.
        float y = view.getTop() + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        int[] xs = {300, 280, 200, 100, 0};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, xs[i], y, 0));
        }
        // Two seconds of idling let the swipe finish and the row be removed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void pickTwoCitiesSaveAndSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.actionbar_location_icon).performClick();
        activity = Robolectric.buildActivity(LocationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        openDialog();
        clickRow(0);      // New York
        clickRow(1);      // New York City Area
        city("New York City").performClick();
        clickRow(3);      // California
        clickRow(4);      // Bay Area
        city("San Francisco").performClick();
        save();
        assertEquals(Arrays.asList("New York City", "San Francisco"), shown());
        assertFalse(noticeShown());
        // The stored order is not fixed, so the ids are checked as a set of exactly two.
        List<String> ids = Arrays.asList(stored().split(","));
        assertTrue(ids.size() == 2 && ids.containsAll(Arrays.asList("303", "311")));

        final List<String> hosts = new ArrayList<>();
        final ProxySelector proxies = ProxySelector.getDefault();
        // Wraps the default selector: each URI a client asks a proxy for adds its host, and the
        // choice is left to the original.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                hosts.add(uri.getHost());
                return proxies.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            SearchBuilder search = new SearchBuilder();
            search.setCategory(activity, new Categories.CategoryRepository(activity).findCategory(47));
            final AdvertLoader loader = search.build(activity);
            // No listener is given; the wait polls the loader itself.
            loader.start(null);
            AdSite.idleUntil(new AdSite.Condition() {
                @Override
                public boolean holds() {
                    // Waits until adverts have arrived and San Francisco's host has been asked
                    // for; New York's host is checked after.
                    return loader.getAdverts().size() > 0 && hosts.contains("sf.backpage.com");
                }
            });
        } finally {
            // Restores the original selector even when the wait throws, so later tests are not
            // affected.
            ProxySelector.setDefault(proxies);
        }
        assertTrue(hosts.contains("newyork.backpage.com"));
    }

    @Test
    public void swipedCitiesAreRemovedAndSavedDownToTheNotice() {
        AdSite.saveCities("303,311");
        activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        assertEquals(Arrays.asList("New York City", "San Francisco"), shown());
        // Swiping removes the row and saves at once, leaving only San Francisco's "311".
        swipeLeft(0);
        assertEquals(Arrays.asList("San Francisco"), shown());
        assertEquals("311", stored());
        swipeLeft(0);
        // With the last city gone the stored value is "" and the notice shows.
        assertEquals("", stored());
        assertTrue(noticeShown());

        // with no city left a search cannot start; the snackbar's action opens the empty list
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup categories = (ViewGroup) main.findViewById(R.id.listview);
        idle();
        // The first category row is Buy/Sell; opening it lets its "Buy Sell Trade" sub-category be
        // tapped.
        categories.getChildAt(0).performClick();      // Buy/Sell
        idle();
        find(categories, "Buy Sell Trade").performClick();
        // The action on the notice about missing locations opens LocationActivity.
        find(main.findViewById(android.R.id.content), "CLICK HERE").performClick();
        activity = Robolectric.buildActivity(LocationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(shown().isEmpty());
        assertTrue(noticeShown());
    }

    @Test
    public void dialogRestoresTheSavedSelection() {
        AdSite.saveCities("304");
        activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        openDialog();
        clickRow(0);
        clickRow(1);
        // The saved id 304 comes back as the activated Brooklyn row.
        assertTrue(city("Brooklyn").isActivated());
        assertFalse(city("New York City").isActivated());
        // Each tap toggles a city, so New York City goes on and Brooklyn off, leaving "303"
        // stored.
        city("New York City").performClick();
        city("Brooklyn").performClick();
        save();
        assertEquals("303", stored());
        assertEquals(Arrays.asList("New York City"), shown());
    }
}
