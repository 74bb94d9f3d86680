/*
 * Drives FilterActivity under Robolectric, opened either from the results or search screen's
 * search box or directly with a SearchBuilder inside a Bundle, and reads the builder it hands back
 * as its result. Tests fill the text boxes, spinner and check boxes, close the screen with the go
 * button or back, and check one of three things: the query in the filter summary title, the
 * widgets rebuilt from a byte round trip, or the caller's search box after the result is passed
 * back by hand.
 */
package com.pelbeza.welvelio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.welvelio.model.Categories;
import com.pelbeza.welvelio.model.SearchBuilder;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.EditText;
import com.rey.material.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search box opens the filter screen; the keyword and the category's widgets come back in
 * the SearchBuilder and make the query.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /**
     * JUnit applies this rule around each test method; the city and row helpers used below are its
     * static methods.
     */
    @Rule
    public final AdSite site = new AdSite();

    /**
     * Looks the category row up by id in the category repository and sets the keyword; tests pass
     * null when they want no keyword, as with category 47 on the results screen.
     */
    private static SearchBuilder search(int categoryId, String keyword) {
        SearchBuilder search = new SearchBuilder();
        search.setCategory(RuntimeEnvironment.getApplication(),
                new Categories.CategoryRepository(RuntimeEnvironment.getApplication()).findCategory(categoryId));
        search.setKeyword(keyword);
        return search;
    }

    /**
     * The builder goes into a Bundle under "searchbuilder", and that Bundle, not the builder, goes
     * into the intent under the given extra name; result below unpacks the same two levels.
     */
    private static Intent intent(Class<?> activity, String extra, SearchBuilder search) {
        Bundle args = new Bundle();
        args.putParcelable("searchbuilder", search);
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra(extra, args);
    }

    /**
     * setup() takes the activity through create, start and resume, so its widgets exist before the
     * test touches them.
     */
    private static FilterActivity openFilter(SearchBuilder search) {
        return Robolectric.buildActivity(FilterActivity.class, intent(FilterActivity.class, "filter:searchbuilder", search)).setup().get();
    }

    /** The builder FilterActivity hands back, with its query made as SearchBuilder.build does. */
    private static SearchBuilder result(FilterActivity filter) {
        // The shadow holds whatever result the activity set, so this only works after the go
        // button or back has finished the screen.
        Bundle bundle = shadowOf(filter).getResultIntent().getParcelableExtra("filter:searchbuilder");
        SearchBuilder search = bundle.getParcelable("searchbuilder");
        // The expected titles all carry the keyword part, for example "keyword=two+bed" for "two
        // bed", which comes from this query.
        search.getFilter().setQuery(search.getKeyword());
        return search;
    }

    @Test
    public void keywordAndPriceReloadResults() throws Exception {
        // With cities 303 and 304, category 47 lists 7 rows before filtering; after keyword "park"
        // and minimum price 2000, one ad is left.
        AdSite.saveCities("303,304");
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class,
                intent(ResultsActivity.class, "makeSession:searchbuilder", search(47, null))).setup().get();
        AdSite.waitForRows(results, 7);

        // The search box starts the filter for a result, but Robolectric does not start it, so the
        // test builds the activity from the captured intent.
        results.findViewById(R.id.actionbar_search).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(results).getNextStartedActivityForResult();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, opened.intent).setup().get();
        ((TextView) filter.findViewById(R.id.actionbar_search_text)).setText("park");
        ((EditText) filter.findViewById(R.id.f0_min_price)).setText("2000");
        filter.findViewById(R.id.actionbar_go).performClick();
        assertTrue(filter.isFinishing());
        // Robolectric does not deliver results by itself, so the code and intent are passed back
        // by hand; this is what makes the results screen reload.
        shadowOf(results).receiveResult(opened.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        assertEquals("park", ((TextView) results.findViewById(R.id.actionbar_search_text)).getText().toString());
        RecyclerView list = AdSite.waitForRows(results, 1);
        assertEquals("Sunny 2BR near the park - $2400",
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void widgetsMakeQueryAndSurviveParcel() {
        FilterActivity filter = openFilter(search(47, "two bed"));
        ((EditText) filter.findViewById(R.id.f0_min_price)).setText("1500");
        EditText max = (EditText) filter.findViewById(R.id.f0_max_price);
        max.setText("2500");
        // Replacing "2500" with "." leaves text that is no number, and the expected query has no
        // priceMax part, so the upper bound is dropped.
        max.setText(".");
        ((Spinner) filter.findViewById(R.id.f1_bedrooms)).setSelection(2);
        // Each box adds its own petsAccepted pair, so the key appears twice in the query, cats
        // before dogs.
        filter.findViewById(R.id.f2_has_cat).performClick();
        filter.findViewById(R.id.f2_has_dog).performClick();
        filter.onBackPressed();
        SearchBuilder search = result(filter);
        // The minimum price comes back as "1500.0", which shows the filter keeps a number rather
        // than the typed text.
        String query = "&layout=full&keyword=two+bed&priceMin=1500.0&bedrooms=2&petsAccepted=Cats+Ok&petsAccepted=Dogs+Ok";
        assertEquals(query, search.getFilter().getSummary().title);

        // A toBytes/fromBytes round trip must keep both the keyword and the same query title.
        SearchBuilder copy = SearchBuilder.fromBytes(SearchBuilder.toBytes(search, null));
        assertEquals("two bed", copy.getKeyword());
        assertEquals(query, copy.getFilter().getSummary().title);
        // Reopening the screen with the copy checks that the widgets are filled from the restored
        // filter: the price text, spinner position 2 and the dog box.
        filter = openFilter(copy);
        assertEquals("1500.0", ((EditText) filter.findViewById(R.id.f0_min_price)).getText().toString());
        assertEquals(2, ((Spinner) filter.findViewById(R.id.f1_bedrooms)).getSelectedItemPosition());
        assertTrue(((CheckBox) filter.findViewById(R.id.f2_has_dog)).isChecked());
    }

    @Test
    public void widgetsFollowCategoryRow() {
        // The widget groups follow the category row: category 49 adds two groups and no bedrooms
        // spinner.
        FilterActivity filter = openFilter(search(49, null));
        assertEquals(2, ((ViewGroup) filter.findViewById(R.id.filter_holder)).getChildCount());
        assertNull(filter.findViewById(R.id.f1_bedrooms));

        // Category 1 adds no widgets, so its query is only layout and keyword, and the layout is
        // summary rather than full as for 47.
        filter = openFilter(search(1, "cafe"));
        assertEquals(0, ((ViewGroup) filter.findViewById(R.id.filter_holder)).getChildCount());
        filter.findViewById(R.id.actionbar_go).performClick();
        SearchBuilder copy = SearchBuilder.fromBytes(SearchBuilder.toBytes(result(filter), null));
        assertEquals("&layout=summary&keyword=cafe", copy.getFilter().getSummary().title);
        // a keyword with the query string's own signs stays one value
        copy.getFilter().setQuery("bed & breakfast #1");
        // Form encoding turns spaces into "+", "&" into "%26" and "#" into "%23" (followed here by
        // the 1), so the keyword cannot split the query.
        assertEquals("&layout=summary&keyword=bed+%26+breakfast+%231", copy.getFilter().getSummary().title);
    }

    @Test
    public void searchScreenBoxShowsKeyword() {
        // The main screen's search box also opens the filter for a result; going back with "bike"
        // typed must put that keyword into the main screen's box.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.actionbar_search).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, opened.intent).setup().get();
        ((TextView) filter.findViewById(R.id.actionbar_search_text)).setText("bike");
        filter.onBackPressed();
        shadowOf(main).receiveResult(opened.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals("bike", ((TextView) main.findViewById(R.id.actionbar_search_text)).getText().toString());
    }
}
