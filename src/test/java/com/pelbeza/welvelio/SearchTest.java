/*
 * Runs the search job end to end. Cities are saved through AdSite, a category row is opened and a
 * sub-category tapped on MainActivity, and the intent it starts is fed to ResultsActivity, whose
 * rows are then waited for. Other tests use SearchBuilder and AdvertLoader directly, recreate or
 * restart the results screen, scroll for later pages, pull to reload, and cycle the row layout.
 * Others check what is shown when no city is saved or no network is active. Loads finish only as
 * the main looper runs, so tests idle it or pass a condition to AdSite.idleUntil.
 */
package com.pelbeza.welvelio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.welvelio.backpage.Advert;
import com.pelbeza.welvelio.model.AdvertLoader;
import com.pelbeza.welvelio.model.BackpageDatabase;
import com.pelbeza.welvelio.model.Categories;
import com.pelbeza.welvelio.model.SearchBuilder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search job: a sub-category tapped on the search screen lists the ads of every saved city,
 * read from the ads site stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * JUnit applies this rule around each test method; saveCities, waitForRows and idleUntil are
     * its static helpers.
     */
    @Rule
    public AdSite site = new AdSite();

    /** Opens the category row at the given position (unless negative) and taps the named sub-category. */
    private static void tapSubCategory(MainActivity main, int row, String name) {
        RecyclerView categories = (RecyclerView) main.findViewById(R.id.listview);
        // A negative row skips opening, for a row an earlier tap in the same test already opened,
        // as in the network check below.
        if (row >= 0)
            categories.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Idling lets the opened row lay out its sub-category views before they are searched by
        // text.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<View>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring case, and
        // the first match is tapped.
        categories.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Runs the job up to the results screen with its rows loaded; the intent is parcelled as on a device. */
    private static ResultsActivity openResults(String cityIds, int row, String name, final int rows) throws Exception {
        AdSite.saveCities(cityIds);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapSubCategory(main, row, name);
        // Writing the intent to a Parcel and reading it back sends the SearchBuilder through its
        // parcel code, as when an activity starts on a device; the intent as captured would still
        // hold the same objects.
        Parcel parcel = Parcel.obtain();
        shadowOf(main).getNextStartedActivityForResult().intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        // The unparcelled extras need the app's class loader to find SearchBuilder's creator when
        // they are first read.
        intent.setExtrasClassLoader(SearchTest.class.getClassLoader());
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
        // Returns only once the list shows exactly the given number of rows.
        AdSite.waitForRows(results, rows);
        return results;
    }

    /** The results screen of the Rental "Apartments" sub-category, started and kept under its controller. */
    private static ActivityController<ResultsActivity> results(String cityIds) {
        AdSite.saveCities(cityIds);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapSubCategory(main, 3, "Apartments");
        // Returns the controller unwaited, so callers can recreate the activity or cycle its
        // lifecycle while a load is still pending.
        return Robolectric.buildActivity(ResultsActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void subCategoryTapListsAdsOfEveryCity() throws Exception {
        // Cities 303 and 304 with the "Apartments" sub-category of row 3 give 7 ads from two
        // places, hence "2 places" and " (7 ads)".
        ResultsActivity results = openResults("303,304", 3, "Apartments", 7);

        assertEquals("Apartments", text(results.findViewById(R.id.actionbar_title)));
        assertEquals("2 places", text(results.findViewById(R.id.actionbar_subtitle)));
        assertEquals(" (7 ads)", text(results.findViewById(R.id.actionbar_subresults)));
        RecyclerView list = (RecyclerView) results.findViewById(R.id.listview);
        // The list starts at the top, so child 0 is the first ad.
        View first = list.getChildAt(0);
        assertEquals("Sunny 2BR near the park - $2400", text(first.findViewById(R.id.title)));
        assertEquals("Upper West Side", text(first.findViewById(R.id.location)));
        assertEquals("2+ hours ago", text(first.findViewById(R.id.datetime)));
        // Scrolling to position 6 and idling lays out the seventh ad as the last child.
        list.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3BR with private yard, dogs ok - $2900", text(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.title)));

        // the category rows read their sub-categories as here, and close the database again
        Categories.CategoryRepository rows = new Categories.CategoryRepository(RuntimeEnvironment.getApplication());
        assertEquals("Apartments", rows.findCategories(46).get(0).name);
        // Reflection reads the repository's private database helper and that helper's own handle;
        // the handle must be closed once findCategories has returned.
        Field helper = Categories.CategoryRepository.class.getDeclaredField("database");
        Field handle = BackpageDatabase.class.getDeclaredField("database");
        helper.setAccessible(true);
        handle.setAccessible(true);
        assertFalse(((SQLiteDatabase) handle.get(helper.get(rows))).isOpen());
    }

    @Test
    @Config(qualifiers = "es-rUS")
    public void datesAreReadOnAPhoneInAnotherLanguage() throws Exception {
        // With a Spanish (US) phone the date column still reads "2+ hours ago", so the listing
        // dates are read the same way whatever the language.
        RecyclerView list = (RecyclerView) openResults("303,304", 3, "Apartments", 7).findViewById(R.id.listview);
        assertEquals("2+ hours ago", text(list.getChildAt(0).findViewById(R.id.datetime)));
    }

    @Test
    public void rotationShowsTheResultsAgain() throws Exception {
        ActivityController<ResultsActivity> controller = results("303,304");
        AdSite.waitForRows(controller.get(), 7);
        // recreate destroys and rebuilds the activity, and the new instance must show all 7 rows
        // again.
        controller.recreate();
        AdSite.waitForRows(controller.get(), 7);
    }

    @Test
    public void restartWhileLoadingLeavesNoDialogOpen() throws Exception {
        // Long Island has no listing on the stand-in, so the load stays pending until its timeout
        ActivityController<ResultsActivity> controller = results("303,305");
        // The full pause-to-resume cycle runs while the 305 load is still pending.
        controller.pause().stop().restart().start().resume();
        // Advancing the clock 21 seconds lets that timeout fire; after that, every dialog that was
        // shown must end up closed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21));
        AdSite.idleUntil(new AdSite.Condition() {
            @Override
            public boolean holds() {
                for (Dialog dialog : ShadowDialog.getShownDialogs())
                    if (dialog.isShowing())
                        return false;
                return true;
            }
        });
    }

    @Test
    public void scrollToEndLoadsNextPagesUntilEofAndPullDownReloads() throws Exception {
        ResultsActivity results = openResults("303,304", 3, "Apartments", 7);
        final BGARefreshLayout refresh = (BGARefreshLayout) results.findViewById(R.id.pull_refresh_layout);
        RecyclerView list = (RecyclerView) results.findViewById(R.id.listview);
        // Settled means no load-more running and the latest dialog, the one shown for a page load,
        // closed.
        final AdSite.Condition settled = new AdSite.Condition() {
            @Override
            public boolean holds() {
                return !refresh.isLoadingMore() && !ShadowDialog.getLatestDialog().isShowing();
            }
        };

        // New York has a second page, Brooklyn none; past the last pages ("EOF") nothing more comes
        list.smoothScrollToPosition(6);
        // New York's second page adds 2 rows, taking 7 to 9.
        AdSite.waitForRows(results, 9);
        AdSite.idleUntil(settled);
        // Remembering this dialog lets the next wait tell a new load attempt apart from the
        // page-two one.
        final Dialog pageTwo = ShadowDialog.getLatestDialog();
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the last row again must start a new attempt that settles without adding
        // rows, so the count stays at 9.
        list.smoothScrollToPosition(8);
        AdSite.idleUntil(new AdSite.Condition() {
            @Override
            public boolean holds() {
                return ShadowDialog.getLatestDialog() != pageTwo && settled.holds();
            }
        });
        assertEquals(" (9 ads)", text(results.findViewById(R.id.actionbar_subresults)));

        // pulling the top of the list down starts again from the first pages
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // All events share time t; the drag runs down from y 100 to 900 in 40-pixel steps at the
        // list's top, enough to trigger the pull-to-refresh.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 140; y < 900; y += 40)
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        // The reload starts again from the first pages, so the rows and the count go back to 7.
        AdSite.waitForRows(results, 7);
        assertEquals(" (7 ads)", text(results.findViewById(R.id.actionbar_subresults)));
    }

    @Test
    public void galleryAndSummaryListingsGiveTheirAdvertsAndBlockedCitiesAreDropped() throws Exception {
        // (the full layout is the job's) category id, cities, action bar subtitle, adverts, first
        // id, its location; Los Angeles answers "blocked", San Diego 403
        Object[][] cases = {
                {48, "323", "Houston", 3, "1055", "Houston"},
                {49, "313,314,311", "3 places", 3, "1061", "Mission"},
        };
        // Each case builds the loader straight from a SearchBuilder, with no screens, after saving
        // that case's cities.
        Context context = RuntimeEnvironment.getApplication();
        for (Object[] c : cases) {
            AdSite.saveCities((String) c[1]);
            SearchBuilder search = new SearchBuilder();
            search.setCategory(context, new Categories.CategoryRepository(context).findCategory((Integer) c[0]));
            final AdvertLoader loader = search.build(context);
            // A one-element array lets the anonymous listener set the flag the wait reads.
            final boolean[] loaded = {false};
            loader.start(new AdvertLoader.LoadListener() {
                @Override
                public void onLoaded() {
                    loaded[0] = true;
                }

                @Override
                public void onError() {
                }
            });
            AdSite.idleUntil(new AdSite.Condition() {
                @Override
                public boolean holds() {
                    return loaded[0];
                }
            });
            // For case 49 the subtitle still counts all 3 saved places, while the adverts come
            // only from the cities that answer.
            assertEquals(c[2], loader.getSummary().subtitle);
            assertEquals(c[3], loader.getAdverts().size());
            Advert advert = loader.getAdverts().getAdvert(0);
            assertEquals(c[4], advert.getId());
            assertEquals(c[5], advert.getLocation());
            // The image URL ends with the advert id, for example ".../imager/u/medium/1055/1.png"
            // for the Houston case.
            assertTrue(advert.getImageUrl().endsWith("/imager/u/medium/" + c[4] + "/1.png"));
            assertNotNull(advert.getDate());
        }
    }

    @Test
    public void searchNeedsASavedCityAndTheNetwork() {
        // An empty string means no city is saved.
        AdSite.saveCities("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapSubCategory(main, 3, "Apartments");
        // No activity starts; the notice text appears once in the main window instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        ArrayList<View> found = new ArrayList<View>();
        main.getWindow().getDecorView().findViewsWithText(found, "Psst! You probably need to set search locations...",
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        AdSite.saveCities("303");
        // Setting no active network makes the connectivity manager report none, so the search
        // stops with an alert.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The Rental row is still open from the first tap, so -1 skips opening it again.
        tapSubCategory(main, -1, "Apartments");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(main.getString(R.string.err_network_not_found_desc),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        found.clear();
        main.getWindow().getDecorView().findViewsWithText(found, "CLICK HERE", View.FIND_VIEWS_WITH_TEXT);
        // The notice's "CLICK HERE" action must start LocationActivity.
        found.get(0).performClick();
        assertEquals(LocationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void layoutButtonCyclesRowLayouts() throws Exception {
        // City 323 lists 3 rows for "Houses".
        ResultsActivity results = openResults("323", 3, "Houses", 3);
        RecyclerView list = (RecyclerView) results.findViewById(R.id.listview);
        // Four clicks show the layouts in this order: small follows medium, medium follows small,
        // and large follows the second medium.
        String[] expected = {"medium", "small", "medium", "large"};
        for (String layout : expected) {
            results.findViewById(R.id.actionbar_change_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getChildAt(0);
            // A row with no image view counts as small, a horizontal row as medium, and any other
            // as large.
            assertEquals(layout, row.findViewById(R.id.image) == null ? "small"
                    : ((LinearLayout) row).getOrientation() == LinearLayout.HORIZONTAL ? "medium" : "large");
        }
    }
}
