/*
 * Shows search results for a SearchBuilder that comes with the starting intent, under a custom
 * action bar showing the keyword, title and subtitle. The builder makes an AdvertLoader that a new
 * ResultsFragment presents. Tapping the search bar opens FilterActivity for a result, and an
 * accepted filter replaces the builder and rebuilds the results. On back, the current builder goes
 * back to the caller as the activity result.
 */
package com.pelbeza.welvelio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.common.Analytics;
import com.pelbeza.welvelio.model.AdvertLoader;
import com.pelbeza.welvelio.model.SearchBuilder;

public class ResultsActivity extends AppCompatActivity {

    /**
     * Only compared in onActivityResult to pick out the filter result.
     */
    private static final int REQUEST_FILTER = 5325;
    private SearchBuilder searchBuilder;
    private AdvertLoader advertLoader;

    private View actionBarView;
    private TextView searchTextView;

    /**
     * Needs searchBuilder set first because it reads the keyword; onCreate keeps that order.
     */
    private void setupActionBar() {
        actionBarView = new ActionBarManager(this)
                .setCustomLayout(R.layout.actionbar_results);

        View.OnClickListener searchClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the search button is routed; clicks on other ids do nothing.
                switch (v.getId()) {

                    case R.id.actionbar_search:
                        openFilter();
                        break;

                }
            }
        };

        actionBarView.findViewById(R.id.actionbar_search).setOnClickListener(searchClickListener);
        searchTextView = (TextView) actionBarView.findViewById(R.id.actionbar_search_text);
        searchTextView.setText(searchBuilder.getKeyword());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No saved fragment is brought back after a rotation or a restore: it would lack its
        // loader, and showResults below puts a new one in its place anyway.
        super.onCreate(null);
        setContentView(R.layout.results_activity);

        /* Read the search data sent with the starting intent */
        searchBuilder = readSearchBuilder();

        setupActionBar();
        // Must follow setupActionBar, because showResults writes the title and subtitle into
        // actionBarView.
        showResults();

    }

    @Override
    public void onBackPressed() {
        // The result is set before the super call, so the caller gets the builder with any filters
        // applied since launch.
        returnSearchBuilder();
        super.onBackPressed();
    }

    private SearchBuilder readSearchBuilder() {
        // The builder travels inside a Bundle: the outer key "makeSession:searchbuilder", then
        // "searchbuilder" inside it, the same keys returnSearchBuilder uses.
        Bundle searchData = getIntent().getParcelableExtra("makeSession:searchbuilder");
        return searchData.getParcelable("searchbuilder");
    }

    private void returnSearchBuilder() {
        Bundle returnBundle = new Bundle();
        returnBundle.putParcelable("searchbuilder", searchBuilder);

        Intent returnIntent = new Intent(this, ResultsActivity.class);
        returnIntent.putExtra("makeSession:searchbuilder", returnBundle);
        setResult(RESULT_OK, returnIntent);
    }

    private void showResults() {
        // Each call builds a new loader from the current builder, and the new fragment replaces
        // the previous one in the container.
        advertLoader = searchBuilder.build(this);

        // show the ResultsFragment to present search results
        ResultsFragment resultsFragment = new ResultsFragment();

        // tell ResultsFragment which results to present
        resultsFragment.setAdvertLoader(advertLoader);

        // register the fragment on activity
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, resultsFragment)
                .commit();

        // extract the search summary and show on actionbar
        AdvertLoader.Summary summary = advertLoader.getSummary();
        ((TextView) actionBarView.findViewById(R.id.actionbar_title)).setText(summary.title);
        ((TextView) actionBarView.findViewById(R.id.actionbar_subtitle)).setText(summary.subtitle);
        // The fragment gets the action bar view after the summary title and subtitle are written.
        resultsFragment.bindActionBar(actionBarView);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        // Results for any other request code are ignored apart from the super call.
        if (REQUEST_FILTER == requestCode) {    //Came back from FilterActivity
            applyFilterResult(resultCode, returnedIntent);
        }

    }

    private void openFilter() {
        Bundle filterBundle = new Bundle();
        filterBundle.putParcelable("searchbuilder", searchBuilder);

        Intent filterIntent = new Intent(this, FilterActivity.class);
        filterIntent.putExtra("filter:searchbuilder", filterBundle);
        startActivityForResult(filterIntent, REQUEST_FILTER);
    }

    private void applyFilterResult(int resultCode, Intent returnedIntent) {
        if (RESULT_OK == resultCode) {
            // FilterActivity's result is nested the same way, under "filter:searchbuilder" and
            // then "searchbuilder"; any result other than RESULT_OK leaves everything as it was.
            Bundle filteredData = returnedIntent.getParcelableExtra("filter:searchbuilder");
            SearchBuilder filtered = filteredData.getParcelable("searchbuilder");

            // A null builder leaves the old search, keyword and results on screen.
            if (filtered == null) {
                return;
            }
            searchBuilder = filtered;

            // The keyword is updated first, then the results are rebuilt from the new builder.
            searchTextView.setText(searchBuilder.getKeyword());
            showResults();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are each tracked after the matching super call, as in MainActivity.
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.RESUME_APPLICATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.PAUSE_APPLICATION);
    }


}
