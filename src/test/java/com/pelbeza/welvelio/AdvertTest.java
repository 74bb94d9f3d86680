/*
 * Robolectric tests that drive AdvertActivity along the two routes the app uses: tapping a row on
 * a results screen after a search, or handing over a list of Advert objects through
 * AdvertListHolder. Each test opens a page and waits on the main looper with AdSite.idleUntil or
 * idle until the page's extras arrive. It then checks the page's views, the bottom-sheet actions
 * and the intents they start, the stored follows, and the image slider. page() finds the pager
 * child whose title equals the current advert's body, so it only works once the pager has laid out
 * that page. The system property http.proxyPort is process-wide; the one test that changes it
 * restores it before its final step.
 */
package com.pelbeza.welvelio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.pelbeza.welvelio.backpage.Advert;
import com.pelbeza.welvelio.model.AdvertListHolder;
import com.pelbeza.welvelio.model.BackpageStore;
import com.pelbeza.welvelio.model.Categories;
import com.pelbeza.welvelio.model.ImageMemo;
import com.pelbeza.welvelio.model.ObservableAdvertList;
import com.pelbeza.welvelio.model.SearchBuilder;
import com.welvelio.android.view.IndicatorView;
import com.welvelio.android.view.SubSamplingTargetView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens ads from the search results (and from a handed-over list) against the ads site stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest {

    /**
     * Besides running around each test, the rule's class supplies the static saveCities and
     * idleUntil helpers used throughout.
     */
    @Rule
    public AdSite site = new AdSite();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensAdFromResultsWithExtras() throws Exception {
        // The third of the four results is tapped, and the pager must open on that same position.
        AdvertActivity activity = open(search(), 2);
        View page = page(activity);
        assertEquals(2, activity.pager.getCurrentItem());
        assertEquals("Espresso machine, barely used - $300", text(page, R.id.title));
        // The age part of the info line changes with the clock, so only its shape is checked:
        // digits, a plus, one word, "ago", then the city.
        assertTrue(text(page, R.id.info_box), text(page, R.id.info_box).matches("\\d+\\+ \\w+ ago, Queens"));

        // Until the extras arrive, the status line, description, posted date and indicator are not
        // filled in.
        waitExtras(page);
        assertEquals("successful true", text(page, R.id.debug_runnable));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.description))
                .getLastLoadDataWithBaseURL().data.startsWith("Dual boiler espresso machine"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.description).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.progress_spinner).getVisibility());
        String posted = ((TextView) ((ViewGroup) page.findViewById(R.id.posted_info)).getChildAt(0)).getText().toString();
        // The posted time is checked by pattern only: a date, hours and minutes, zero seconds and
        // a four-digit zone offset.
        assertTrue(posted, posted.matches("Posted: \\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:00[+-]\\d{4}"));
        // IndicatorView keeps its page count in a private field, so it is read through reflection.
        assertEquals(2, field(IndicatorView.class, "count").get(page.findViewById(R.id.indicator)));

        // Item 0 is the share action, as the intent test shows; the call, SMS and email titles
        // carry the seller's details from the extras.
        Menu menu = openSheet(page).getMenu();
        assertEquals("Call 7185550187", menu.getItem(1).getTitle());
        assertEquals("SMS 7185550187", menu.getItem(2).getTitle());
        assertEquals("Email coffee.gear@example.net", menu.getItem(3).getTitle());
        assertTrue(menu.getItem(4).isVisible());
    }

    @Test
    public void actionsStartTheirIntents() throws Exception {
        // The controller is kept, not just its activity, because the test recreates the activity
        // at the end.
        ActivityController<AdvertActivity> controller = controller(advert("newyork", "buyselltrade/1011", null));
        View page = page(controller.get());
        waitExtras(page);
        String url = "http://newyork.backpage.com/en-un/buyselltrade/1011";
        // One entry per sheet item in menu order: share, call, SMS, email, reply, web page,
        // report; each joins the action suffix with the data, or with the MIME type when there is
        // no data.
        String[] expected = {"SEND text/plain", "VIEW tel:2125550165", "VIEW vnd.android-dir/mms-sms",
                "SEND text/plain", "VIEW " + url + "/reply", "VIEW " + url, "VIEW " + url + "/report"};
        for (int i = 0; i < expected.length; i++) {
            // The sheet is opened again for every item, so each click starts from a freshly shown
            // dialog.
            AdapterView<?> grid = (AdapterView<?>) openSheet(page).findViewById(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview);
            grid.performItemClick(null, i, grid.getAdapter().getItemId(i));
            Intent started = shadowOf((Activity) page.getContext()).getNextStartedActivity();
            // Share and email arrive wrapped in a chooser; the wrapped intent is taken out so its
            // own action and data are compared.
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                started = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            // For example the call item yields "android.intent.action.VIEW tel:2125550165", and
            // the web page item the ad's URL.
            assertEquals("android.intent.action." + expected[i],
                    started.getAction() + " " + (started.getData() != null ? started.getData() : started.getType()));
            if (i == 3) {
                // the mail app gets the seller's plain address
                assertArrayEquals(new String[]{"bike.sale@example.com"}, started.getStringArrayExtra(Intent.EXTRA_EMAIL));
            }
        }

        // the open sheet comes back with its actions after a rotation
        openSheet(page);
        // recreate destroys and rebuilds the activity; the newest dialog afterwards must again be
        // a sheet with the call title.
        controller.recreate();
        assertEquals("Call 2125550165", ((BottomSheet) ShadowDialog.getLatestDialog()).getMenu().getItem(1).getTitle());
    }

    @Test
    public void followAndUnfollowPersist() throws Exception {
        // A one-ad list built by advert(), so the ad's id is "1011", the text after the path's
        // slash.
        AdvertActivity activity = open(advert("newyork", "buyselltrade/1011", null));
        BackpageStore store = BackpageStore.getInstance(app);
        View follow = page(activity).findViewById(R.id.button_follow);
        // The follow state is kept in the BackpageStore singleton, which is also what a newly
        // opened page reads.
        follow.performClick();
        assertTrue(store.isFollowed("1011"));
        // what the favorites list opens: the ad with the address of its page
        assertEquals("http://newyork.backpage.com/en-un/buyselltrade/1011", store.getFollows().get(0).getPageUrl());
        // a page opened again shows the stored state
        assertTrue(((Checkable) page(open(activity.adverts.getAdvert(0))).findViewById(R.id.button_follow)).isChecked());
        // The button on the first page toggles the follow off again, and the stored list ends
        // empty.
        follow.performClick();
        assertFalse(store.isFollowed("1011"));
        assertTrue(store.getFollows().isEmpty());
        // The page's extras load is allowed to settle before the test ends.
        waitExtras(page(activity));
    }

    @Test
    public void extrasStatusesShowTheirLineAndRefresh() throws Exception {
        // city, ad, status line; the refresh control is offered where the extras are not ready
        String[][] cases = {
                {"newyork", "apartments/1005", "successful true"},
                {"losangeles", "apartments/1071", "Error code : 2 : AdExtras.IP_BLOCKED"},
                {"sandiego", "apartments/1081", "Error code : 2 : AdExtras.IP_BLOCKED"},
                {"newyork", "apartments/9999", "Error code : 3 : AdExtras.NOT_PARSABLE"},
                {"newyork", "apartments/1001", "Error code : 4 : AdExtras.BAD_NETWORK"}};
        // The last case's page is kept so its refresh control can be clicked after the loop.
        View page = null;
        // The original proxy port is saved so the retry at the end can run against it again.
        String port = System.getProperty("http.proxyPort");
        for (String[] c : cases) {
            if (c[2].endsWith("BAD_NETWORK")) {
                // Binding port 0 picks a free port, and closing it at once leaves nothing
                // listening there. The page's request then fails with BAD_NETWORK. That case is
                // last, so no other case runs with the broken port.
                ServerSocket closed = new ServerSocket(0);
                System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
                closed.close();
            }
            page = page(open(advert(c[0], c[1], null)));
            waitExtras(page);
            // The ad path serves as the failure message, so a failing case names itself.
            assertEquals(c[1], c[2], text(page, R.id.debug_runnable));
            // Every status other than success must offer the refresh control.
            assertEquals(c[1], c[2].startsWith("successful") ? View.GONE : View.VISIBLE,
                    page.findViewById(R.id.progress_refresh).getVisibility());
            // Ad 1005 is the one flagged for removal; its description shows the notice text.
            if (c[1].endsWith("1005")) {
                WebView description = (WebView) page.findViewById(R.id.description);
                assertEquals(View.VISIBLE, description.getVisibility());
                assertEquals("This posting has been flagged for removal.", shadowOf(description).getLastLoadData().data);
                // the removed ad gave no phone, email or reply link: share, web page and report
                Menu menu = openSheet(page).getMenu();
                // Three items: share, "Open web page" and report.
                assertEquals(3, menu.size());
                assertEquals("Open web page", menu.getItem(1).getTitle());
            }
        }
        // the refresh control retries, now with the site answering
        System.setProperty("http.proxyPort", port);
        // The page is the BAD_NETWORK one; with the port restored, the refresh click must load the
        // extras and hide the control.
        page.findViewById(R.id.progress_refresh).performClick();
        waitExtras(page);
        assertEquals("successful true", text(page, R.id.debug_runnable));
        assertEquals(View.GONE, page.findViewById(R.id.progress_refresh).getVisibility());
    }

    @Test
    public void sliderOpensWithTheAdImagesAndLeaves() throws Exception {
        // The header image URL; the slider must get it plus 2.png and 3.png, made by swapping the
        // file name.
        String image = "http://newyork.backpage.com/imager/u/medium/1001/1.png";
        String[] urls = {image, image.replace("1.png", "2.png"), image.replace("1.png", "3.png")};
        AdvertActivity activity = open(advert("newyork", "apartments/1001", image));
        View page = page(activity);
        waitExtras(page);
        // pulling the header image down past its threshold opens the slider once, as a tap does
        drag(page.findViewById(R.id.listview), 50, 450);
        assertArrayEquals(urls, memo(shadowOf(activity).getNextStartedActivity()).images);
        // A second null start shows the pull opened the slider only once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        page.findViewById(R.id.image).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(urls, memo(intent).images);

        // The slider is built from the very intent the tap produced.
        ImageSliderActivity slider = Robolectric.buildActivity(ImageSliderActivity.class, intent).setup().get();
        final ViewPager pager = (ViewPager) slider.findViewById(R.id.pager);
        final List<Bitmap> shown = new ArrayList<>();
        // pages left and shown again keep the bitmaps Picasso holds usable
        for (int position : new int[]{1, 2, 0}) {
            pager.setCurrentItem(position, false);
            // Waits until every page the pager has attached holds a bitmap, collecting them so
            // none can be found recycled later.
            AdSite.idleUntil(new AdSite.Condition() {
                @Override
                public boolean holds() {
                    for (int i = 0; i < pager.getChildCount(); i++) {
                        Bitmap bitmap = ((SubSamplingTargetView) pager.getChildAt(i)).getBitmap();
                        if (bitmap == null) {
                            return false;
                        }
                        shown.add(bitmap);
                    }
                    return true;
                }
            });
        }
        for (Bitmap bitmap : shown) {
            assertFalse(bitmap.isRecycled());
        }
        // a drag from the top edge over the shown image leaves
        ViewGroup container = (ViewGroup) pager.getParent().getParent();
        drag(container, 2, 402);
        // the frames a device draws settle the dragged content
        for (int i = 0; i < 100 && !slider.isFinishing(); i++) {
            idle(16);
            container.computeScroll();
        }
        assertTrue(slider.isFinishing());

        // A fresh slider checks the close button on its own.
        slider = Robolectric.buildActivity(ImageSliderActivity.class, intent).setup().get();
        slider.findViewById(R.id.close_button).performClick();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void backReturnsThePageToTheList() throws Exception {
        ResultsActivity results = search();
        AdvertActivity activity = open(results, 0);
        // pages are recycled: the one of the ad without image comes back for ads with one
        for (int position : new int[]{1, 2, 3, 0}) {
            activity.pager.setCurrentItem(position, false);
            // idle(0) runs the layout work each page switch posts.
            idle(0);
        }
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.image).getVisibility());
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.indicator).getVisibility());
        // Leaving from position 3 must bring the results list back to show row 3 as its last
        // visible row.
        activity.pager.setCurrentItem(3, false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The result is delivered to the results screen as the system would on return.
        shadowOf(results).receiveResult(activity.getIntent(), Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        idle(0);
        RecyclerView list = (RecyclerView) results.findViewById(R.id.listview);
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
    }

    private static ImageMemo memo(Intent intent) {
        // The slider's images travel as a parcelable under this extra key.
        return intent.getParcelableExtra("advert:imagememo");
    }

    /** A finger put down at fromY and moved straight down to toY, then lifted. */
    private static void drag(View view, int fromY, int toY) {
        // Each move is 16 ms after the one before and 50 px lower, with x fixed at 100. For
        // example 50 to 450 gives moves at 100, 150 up to 450, eight in all, then the lift. A span
        // under 50 px gives no moves.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int y = fromY + 50; y <= toY; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * An ad as the favorites table keeps it (the base fields of its parcel); as the listing parsers
     * fill it, the price field holds the address of its page and title and category the city's
     * time zone and date pattern.
     */
    private static Advert advert(String city, String path, String imageUrl) {
        Parcel parcel = Parcel.obtain();
        // The id is the text after the path's first slash, so "buyselltrade/1011" gives "1011";
        // the body "Ad 1011" is what page() matches titles against.
        String id = path.substring(path.indexOf('/') + 1);
        // The strings go in the order Advert.deserialize reads the base fields back.
        for (String s : new String[]{id, "-0400", "EEEE, MMMM d, yyyy h:mm aZ",
                "http://" + city + ".backpage.com/en-un/" + path, imageUrl, "Ad " + id}) {
            parcel.writeString(s);
        }
        // The date and the three strings after it close the base fields the parcel must hold.
        parcel.writeSerializable(new Date());
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeString("");
        // The bytes are taken before recycle, which returns the parcel to the pool.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return Advert.deserialize(bytes);
    }

    /** Opens the ad the way the results and favorites lists do: the list goes through the holder. */
    private static AdvertActivity open(Advert... adverts) {
        return controller(adverts).get();
    }

    private static ActivityController<AdvertActivity> controller(Advert... adverts) {
        ObservableAdvertList list = new ObservableAdvertList();
        list.addAdverts(Arrays.asList(adverts), true);
        // The holder's returned code is the only link between the intent and the list; the
        // activity looks the list up by it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertActivity.class)
                .putExtra("obvert:synccode", AdvertListHolder.getInstance().setList(list));
        // setup drives the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(AdvertActivity.class, intent).setup();
    }

    /** Runs a New York "Buy Sell Trade" search as the search screen starts it. */
    private ResultsActivity search() throws Exception {
        // Cities are saved before the builder is made, so the search covers city 303; category 16
        // is Buy Sell Trade.
        AdSite.saveCities("303");
        SearchBuilder builder = new SearchBuilder();
        builder.setCategory(app, new Categories.CategoryRepository(app).findCategory(16));
        Bundle args = new Bundle();
        args.putParcelable("searchbuilder", builder);
        // The builder is nested: it sits in a Bundle under "searchbuilder", and that bundle goes
        // under the intent key.
        Intent intent = new Intent(app, ResultsActivity.class).putExtra("makeSession:searchbuilder", args);
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) results.findViewById(R.id.listview);
        AdSite.idleUntil(new AdSite.Condition() {
            @Override
            public boolean holds() {
                // Four results, with at least one row laid out; the other tests rely on positions
                // 0 to 3 existing.
                return list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0;
            }
        });
        return results;
    }

    /** Taps the row at the position as the user does and starts the ad screen it asks for. */
    private static AdvertActivity open(ResultsActivity results, int position) {
        RecyclerView list = (RecyclerView) results.findViewById(R.id.listview);
        // Scrolling and idling first lets the row be laid out, since the view holder lookup
        // returns null for a row without a view.
        list.scrollToPosition(position);
        idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row starts the ad screen for a result, which the back test later hands back.
        Intent intent = shadowOf(results).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AdvertActivity.class, intent).setup().get();
    }

    /** The pager's page that shows the current advert. */
    private static View page(AdvertActivity activity) {
        // Pager children are not ordered by position, so the page is found by matching its title
        // with the current advert's body.
        String title = activity.adverts.getAdvert(activity.pager.getCurrentItem()).getBody();
        for (int i = 0; i < activity.pager.getChildCount(); i++) {
            View child = activity.pager.getChildAt(i);
            if (text(child, R.id.title).equals(title)) {
                return child;
            }
        }
        throw new AssertionError("no page for " + title);
    }

    /** Waits until the page shows its extras (spinner hidden) or offers the refresh control. */
    private static void waitExtras(final View page) throws InterruptedException {
        AdSite.idleUntil(new AdSite.Condition() {
            @Override
            public boolean holds() {
                // Either state ends the wait: success hides the spinner, and a failure shows the
                // refresh control.
                return page.findViewById(R.id.progress_spinner).getVisibility() == View.GONE
                        || page.findViewById(R.id.progress_refresh).getVisibility() == View.VISIBLE;
            }
        });
    }

    private static BottomSheet openSheet(View page) {
        page.findViewById(R.id.button_moreactions).performClick();
        idle(0);
        // After the idle, the sheet is the newest dialog.
        return (BottomSheet) ShadowDialog.getLatestDialog();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // Advances the main looper by the given time; 0 runs only the work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
