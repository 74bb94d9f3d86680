/*
 * Robolectric tests that start MainActivity and reach each drawer screen as a user would: they tap
 * the navigation icon, then the menu row with the entry's title. Data is put in place first
 * through the BackpageStore and SearchHistory singletons and SearchBuilder.build, which the
 * screens read. ads() loads results through AdvertLoader while AdSite.idleUntil runs the looper.
 * Most actions are followed by idle(), which advances the main looper one second so posted work
 * such as fragment changes has run before the next check. The helpers go through screen(), the
 * fragment in R.id.container, so they act on whichever screen was opened last.
 */
package com.pelbeza.welvelio;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.Preference;
import android.support.v4.app.Fragment;
import android.support.v4.app.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbeza.common.ImageCache;
import com.pelbeza.welvelio.model.AdvertListHolder;
import com.pelbeza.welvelio.model.AdvertLoader;
import com.pelbeza.welvelio.model.BackpageStore;
import com.pelbeza.welvelio.model.Categories;
import com.pelbeza.welvelio.model.ObservableAdvertList;
import com.pelbeza.welvelio.model.SearchBuilder;
import com.pelbeza.welvelio.model.SearchHistory;
import com.welvelio.android.image.ImageLoader;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer and its screens, reached through MainActivity's menu as the user does.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @Rule
    public AdSite site = new AdSite();

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The activity is taken all the way to visible; it starts on the search screen, as the
        // back tests show.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // One second of looper time, long enough for the menu and screen changes the tests wait
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private boolean menuOpen() {
        // The menu counts as open when its list view is shown.
        return activity.findViewById(R.id.list_view).isShown();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the menu with the navigation icon and taps the entry. */
    private Fragment open(String entry) {
        activity.findViewById(R.id.actionbar_navigation_icon).performClick();
        idle();
        // The menu must be open before its rows are searched.
        assertTrue(menuOpen());
        ListView menu = (ListView) activity.findViewById(R.id.list_view);
        // Only rows that are laid out are searched, and each one whose title matches is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (entry.equals(text(menu.getChildAt(i), R.id.title))) {
                menu.getChildAt(i).performClick();
            }
        }
        idle();
        // Choosing an entry must close the menu.
        assertFalse(menuOpen());
        return screen();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    private RecyclerView list() {
        return (RecyclerView) screen().getView().findViewById(R.id.listview);
    }

    /** Drags the row from the right edge to past the left edge. */
    private void swipeLeft(int row) {
        RecyclerView list = list();
        View v = list.getChildAt(row);
        // The drag runs along the row's vertical middle and starts 10 px in from the right edge.
        float y = v.getTop() + v.getHeight() / 2f;
        float w = list.getWidth();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of a tenth of the width each. For example with a width of 480, x goes 422,
            // 374 and so on down to -10, where the finger lifts.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w - 10 - i * w / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, -10, y, 0));
        // Idled twice, so work posted while the first pass runs also completes.
        idle();
        idle();
    }

    private Preference preference(String key) {
        return ((PreferenceFragment) screen()).findPreference(key);
    }

    private void clickPreference(String key) {
        // A preference screen's root view is a ListView whose items are the Preference objects.
        ListView list = (ListView) screen().getView();
        for (int i = 0; i < list.getCount(); i++) {
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                // A fresh row view is built for the click, as a real tap would supply one.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        idle();
    }

    /**
     * A search for the category in the cities, as the search screen sets it up; build() runs it
     * as the results screen does and saves it to the history.
     */
    private static SearchBuilder searchFor(int categoryId, String cityIds) {
        // The cities are saved first; as the history test shows, a search keeps the cities it was
        // built with.
        AdSite.saveCities(cityIds);
        SearchBuilder search = new SearchBuilder();
        search.setCategory(RuntimeEnvironment.getApplication(),
                new Categories.CategoryRepository(RuntimeEnvironment.getApplication()).findCategory(categoryId));
        return search;
    }

    /** The first page of Buy Sell Trade ads in New York City. */
    private ObservableAdvertList ads() throws Exception {
        // build() returns the loader for the search and also adds the search to the history, which
        // the settings test counts.
        AdvertLoader loader = searchFor(16, "303").build(app);
        loader.start(null);
        final ObservableAdvertList ads = loader.getAdverts();
        AdSite.idleUntil(new AdSite.Condition() {
            @Override
            public boolean holds() {
                // More than three ads, so follow() can take up to the first three.
                return ads.size() > 3;
            }
        });
        return ads;
    }

    /** Follows the first ads, a few milliseconds apart so that their order is known. */
    private void follow(ObservableAdvertList ads, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            BackpageStore.getInstance(app).addFollow(ads.getAdvert(i));
            // The 5 ms gap gives each follow a distinct time; favorites are listed newest first.
            Thread.sleep(5);
        }
    }

    @Test
    public void menuShowsEachScreenAndBackReturnsToSearchThenLeaves() {
        assertTrue(open("Favorites") instanceof FollowingFragment);
        assertTrue(open("Recent Searches") instanceof HistoryFragment);
        assertTrue(open("Settings") instanceof SettingsFragment);
        assertEquals("Your Preferences", text(activity.getWindow().getDecorView(), R.id.actionbar_title));
        assertTrue(open("Home") instanceof SearchFragment);
        assertTrue(open("About") instanceof AboutFragment);

        // Back from any drawer screen returns to the search screen; a second back finishes the
        // activity.
        back();
        assertTrue(screen() instanceof SearchFragment);
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenMenuFirst() {
        // With the menu open, back only closes it and leaves the screen in place.
        activity.findViewById(R.id.actionbar_navigation_icon).performClick();
        back();
        assertFalse(menuOpen());
        assertTrue(screen() instanceof SearchFragment);
        assertFalse(activity.isFinishing());

        open("Settings");
        activity.findViewById(R.id.actionbar_navigation_icon).performClick();
        back();
        assertFalse(menuOpen());
        assertTrue(screen() instanceof SettingsFragment);
        back();
        assertTrue(screen() instanceof SearchFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void favoritesListsOpensUnfollowsAndCyclesLayout() throws Exception {
        open("Favorites");
        // With no follows, the favorites screen shows its notice.
        assertEquals(View.VISIBLE, screen().getView().findViewById(R.id.notice).getVisibility());

        ObservableAdvertList ads = ads();
        // Ads 0, 1 and 2 are followed in that order, so ad 2 is newest and comes first.
        follow(ads, 3);
        open("Favorites");
        assertEquals(View.GONE, screen().getView().findViewById(R.id.notice).getVisibility());
        assertEquals(3, list().getAdapter().getItemCount());
        // newest first
        assertEquals(ads.getAdvert(2).getBody(), text(list().getChildAt(0), R.id.title));
        assertEquals(ads.getAdvert(1).getBody(), text(list().getChildAt(1), R.id.title));

        list().getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvertActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the holder's code and a position; together they must lead back to the
        // ad tapped in row 1.
        ObservableAdvertList shown = AdvertListHolder.getInstance()
                .getListForVersion(intent.getIntExtra("obvert:synccode", -1));
        assertEquals(ads.getAdvert(1).getId(),
                shown.getAdvert(intent.getIntExtra("obvert:position", -1)).getId());

        // Swiping the top row unfollows ad 2, leaving ad 1 at the top.
        swipeLeft(0);
        assertFalse(BackpageStore.getInstance(app).isFollowed(ads.getAdvert(2).getId()));
        assertEquals(2, BackpageStore.getInstance(app).getFollows().size());
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals(ads.getAdvert(1).getBody(), text(list().getChildAt(0), R.id.title));

        // large (the default), then medium, then small
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) list().getChildAt(0)).getOrientation());
        // Each tap on the layout button moves one step: large rows are vertical, medium rows
        // horizontal, and small rows have no image view.
        activity.findViewById(R.id.actionbar_change_layout).performClick();
        idle();
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) list().getChildAt(0)).getOrientation());
        activity.findViewById(R.id.actionbar_change_layout).performClick();
        idle();
        assertEquals(null, list().getChildAt(0).findViewById(R.id.image));
    }

    @Test
    public void recentSearchesListRerunWithFiltersIntactAndDelete() throws Exception {
        // An older Buy Sell Trade entry, made 5 ms earlier so the Apartments search lists above
        // it.
        searchFor(16, "303").build(app);
        Thread.sleep(5);
        // Apartments in two cities, narrowed by keyword and by the filter widgets as the filter
        // screen shows them: price, bedrooms, cats
        SearchBuilder search = searchFor(47, "303,304");
        search.setKeyword("2br");
        LinearLayout form = new LinearLayout(activity);
        // The filter's widgets are built into a detached form; the values entered there travel
        // with the search the build saves.
        search.getFilter().createView(activity.getLayoutInflater(), form, null);
        ((com.rey.material.widget.EditText) form.findViewById(R.id.f0_min_price)).setText("2000");
        ((com.rey.material.widget.Spinner) form.findViewById(R.id.f1_bedrooms)).setSelection(2);
        form.findViewById(R.id.f2_has_cat).performClick();
        search.build(app);
        // the cities chosen now are not the ones the entry re-runs with
        AdSite.saveCities("311");

        open("Recent Searches");
        View row = list().getChildAt(0);
        assertEquals("Apartments", text(row, R.id.category_name));
        assertEquals("Query: 2br", text(row, R.id.query_text));
        assertEquals("Locations: New York City, Brooklyn", text(row, R.id.locations));
        assertEquals("Buy Sell Trade", text(list().getChildAt(1), R.id.category_name));
        assertEquals("Query: (None)", text(list().getChildAt(1), R.id.query_text));
        assertEquals("Locations: New York City", text(list().getChildAt(1), R.id.locations));

        // Tapping the entry reruns it on the results screen with its keyword, filters and two
        // cities.
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), intent.getComponent().getClassName());
        final RecyclerView results = (RecyclerView) Robolectric.buildActivity(ResultsActivity.class, intent)
                .setup().get().findViewById(R.id.listview);
        AdSite.idleUntil(new AdSite.Condition() {
            @Override
            public boolean holds() {
                // More than one result ends the wait; after one more idle there must be exactly
                // two.
                return results.getAdapter().getItemCount() > 1;
            }
        });
        idle();
        assertEquals(2, results.getAdapter().getItemCount());
        assertTrue(text(results.getChildAt(0), R.id.title).startsWith("Sunny 2BR near the park"));
        assertTrue(text(results.getChildAt(1), R.id.title).startsWith("2BR brownstone floor-through"));

        // Swiping the second row deletes the Buy Sell Trade entry from the history.
        swipeLeft(1);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(1, SearchHistory.getInstance(app).getSearches().size());
        assertEquals("Apartments", text(list().getChildAt(0), R.id.category_name));
    }

    @Test
    public void settingsShowCacheSizesAndClearEachStore() throws Exception {
        ObservableAdvertList ads = ads();
        follow(ads, 2);
        File disk = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.welvelio.demo");
        disk.mkdirs();
        // 1536 × 1024 bytes is 1572864, which over 1048576 gives the "1.50 MB" summary.
        Files.write(new File(disk, "image").toPath(), new byte[1536 * 1024]);
        // Favorites loads the first ad's image into the RAM cache
        open("Favorites");
        // Opening Favorites loads the first ad's image into the RAM cache, so its size becomes
        // non-zero.
        final ImageLoader.MemoryCache ram = ImageCache.getInstance(app).getMemoryCache();
        AdSite.idleUntil(new AdSite.Condition() {
            @Override
            public boolean holds() {
                return ram.getSize() > 0;
            }
        });

        open("Settings");
        // The RAM summary uses the cache size over 1048576 with two decimals.
        assertEquals(String.format("Current RAM cache size = %.2f MB", ram.getSize() / 1048576f),
                preference("clear_image_ram_cache").getSummary());
        assertEquals("Current cache size = 1.50 MB", preference("clear_image_cache").getSummary());
        // Clearing the RAM cache leaves the disk figure unchanged.
        clickPreference("clear_image_ram_cache");
        assertEquals("Current RAM cache size = 0.00 MB", preference("clear_image_ram_cache").getSummary());
        assertEquals("Current cache size = 1.50 MB", preference("clear_image_cache").getSummary());
        clickPreference("clear_image_cache");
        assertEquals("Current cache size = 0.00 MB", preference("clear_image_cache").getSummary());

        clickPreference("clear_searches");
        // The single search comes from ads(), whose build() saved it.
        assertEquals("Removed all 1 searches.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SearchHistory.getInstance(app).getSearches().size());
        clickPreference("clear_following");
        assertEquals("Removed all 2 followed ads.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackpageStore.getInstance(app).getFollows().size());

        // Each store is filled again with one item to check clear_all.
        follow(ads, 1);
        searchFor(16, "303").build(app);
        Files.write(new File(disk, "image").toPath(), new byte[1024]);
        int toasts = ShadowToast.shownToastCount();
        clickPreference("clear_all");
        assertEquals(0, SearchHistory.getInstance(app).getSearches().size());
        assertEquals(0, BackpageStore.getInstance(app).getFollows().size());
        assertEquals("Current cache size = 0.00 MB", preference("clear_image_cache").getSummary());
        // clear_all empties the searches, the follows and the disk cache without showing any
        // toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void viewSizeSettingReachesTheAdvertRows() throws Exception {
        follow(ads(), 1);
        open("Settings");
        clickPreference("view_size");
        // Picking item 0 stores "0", and favorites rows then have no image view, like the small
        // layout.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("0", ((ListPreference) preference("view_size")).getValue());
        open("Favorites");
        assertEquals(null, list().getChildAt(0).findViewById(R.id.image));
    }

    @Test
    public void clearingEmptyHistoryAndFollowsSaysSo() {
        open("Settings");
        clickPreference("clear_searches");
        // With nothing stored, each clear reports that instead of a count.
        assertEquals("You have no more recent searches :D", ShadowToast.getTextOfLatestToast());
        clickPreference("clear_following");
        assertEquals("You have not more followed ads :D", ShadowToast.getTextOfLatestToast());
        open("Recent Searches");
        assertEquals(View.VISIBLE, screen().getView().findViewById(R.id.notice).getVisibility());
    }

    @Test
    public void aboutLikesSharesSendsFeedbackAndOpensWebsite() {
        open("About");
        assertTrue(preference("like_rate").isEnabled());
        // The rate entry opens the store page, disables itself, and stays disabled when the About
        // screen is opened again.
        clickPreference("like_rate");
        assertEquals("market://details?id=com.pelbeza.welvelio",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(preference("like_rate").isEnabled());
        open("Home");
        open("About");
        assertFalse(preference("like_rate").isEnabled());

        clickPreference("share_app");
        // Sharing goes through a chooser whose wrapped SEND text ends with the store link.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.pelbeza.welvelio"));
        clickPreference("feed_back");
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        clickPreference("website_link");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
