/*
 * Lets the user pick a category from a paged category list, then opens the results screen with the
 * current SearchBuilder. When SearchHistory refuses the search, it prompts the user to set
 * locations instead. The builder goes to ResultsActivity and FilterActivity inside a Bundle under
 * the key "searchbuilder", nested in a screen-specific intent extra. It comes back the same way in
 * onActivityResult, which routes by request code and replaces the held builder.
 * activateSupportActionBar supplies the search text view that the result handlers write the
 * keyword into.
 */
package com.pelbeza.welvelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ScreenFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.common.Analytics;
import com.pelbeza.welvelio.model.Categories;
import com.pelbeza.welvelio.model.SearchBuilder;
import com.pelbeza.welvelio.model.SearchHistory;

public class SearchFragment extends ScreenFragment {

  /**
   * onActivityResult uses these two codes to tell search results from filter results.
   */
  private static final int SEARCH_REQUEST = 26252;
  private static final int FILTER_REQUEST = 38951;
  View view;
  TextView searchText;
  /**
   * Replaced each time the results or filter screen returns OK.
   */
  SearchBuilder searchBuilder;

  public SearchFragment() {
  }

  @Override
  public int getCustomActionBarLayout() {
    return R.layout.actionbar_search;
  }

  @Override
  public void activateSupportActionBar(View actionBar) {
    // One listener serves both action bar buttons and switches on the view id; the search button
    // opens the filter screen.
    final View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.actionbar_search:
            openFilter();
            break;


          case R.id.actionbar_location_icon:
            openLocation();
            break;


          default:
            return;
        }
      }
    };

    actionBar.findViewById(R.id.actionbar_location_icon).setOnClickListener(clickListener);
    actionBar.findViewById(R.id.actionbar_search).setOnClickListener(clickListener);
    // Both result handlers write into this view, so it must be set before any result arrives.
    searchText = (TextView) actionBar.findViewById(R.id.actionbar_search_text);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.searchscreen_container, container, false);
    // Each call to onCreateView starts from a new builder, dropping whatever was set before.
    searchBuilder = new SearchBuilder();

    final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listview);
    CategoryLayout.SmoothScrollLayoutManager smoothLayoutManager = new CategoryLayout.SmoothScrollLayoutManager((getActivity()));
    smoothLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(smoothLayoutManager);
    final CategoryLayout.CategoryListAdapter adapter = CategoryLayout.createListAdapter(getActivity());

    // After a page is chosen, the list scrolls on by one page. Example: with 5 pages, choosing
    // page 2 scrolls to 3; choosing page 4 finds that 5 is not below 5 and, after 200 ms, scrolls
    // to page 4 itself.
    adapter.setPageListener(new CategoryLayout.CategoryListAdapter.OnPageSelectedListener() {
      @Override
      public void onPageSelected(final int position) {
        // Posting through a Handler runs the scroll after the current callback returns, not during
        // it.
        Handler mainThread = new Handler();
        // Post the next page to the main thread queue
        if (position + 1 < adapter.getItemCount()) {
          mainThread.post(new Runnable() {
            public void run() {
              recyclerView.smoothScrollToPosition(position + 1);
            }
          });
        } else {
          mainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
              recyclerView.smoothScrollToPosition(position);
            }
          }, 200);
        }
      }
    });
    // Picking a category stores it in the builder and starts a search straight away.
    adapter.setCategoryListener(new CategoryLayout.CategoryPageAdapter.OnCategorySelectedListener() {
      @Override
      public void onCategorySelected(Categories.Category category) {
        searchBuilder.setCategory(getActivity(), category);
        startSearch();
      }
    });

    recyclerView.setAdapter(adapter);

    return view;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results for any other request code only reach the superclass.
    if (SEARCH_REQUEST == requestCode) {
      handleSearchResult(resultCode, data);
    } else if (FILTER_REQUEST == requestCode) {
      handleFilterResult(resultCode, data);
    }
  }

  private void startSearch() {
    // When SearchHistory rejects the builder, no screen opens and the user is pointed to the
    // location screen instead.
    if (SearchHistory.canSearch(searchBuilder, getActivity())) {
      Analytics.getInstance(getActivity()).track(Analytics.AnalyticsEvent.ATTEMPTED_SEARCH);

      Bundle args = new Bundle();
      // The builder is nested in a Bundle inside the intent extra; handleSearchResult unwraps the
      // same two levels.
      args.putParcelable("searchbuilder", searchBuilder);
      Intent intent = new Intent(getActivity(), ResultsActivity.class);
      intent.putExtra("makeSession:searchbuilder", args);
      startActivityForResult(intent, SEARCH_REQUEST);
    } else {
      new com.b.a.d.a_2(getActivity()).a("Psst! You probably need to set search locations...")
                                            .b("CLICK HERE")
                                            .d(android.R.color.white)
                                            .f(R.color.colorPrimary)
                                            .a(5000L)
                                            .a(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                // The prompt's action opens the location screen.
                                                openLocation();
                                              }
                                            })
                                            .a();
    }
  }

  /**
   * On RESULT_OK the returned builder replaces the current one and its keyword is shown in the
   * search text; other result codes change nothing.
   */
  private void handleSearchResult(int resultCode, Intent data) {
    if (Activity.RESULT_OK == resultCode) {
      Bundle bundle = data.getParcelableExtra("makeSession:searchbuilder");
      searchBuilder = bundle.getParcelable("searchbuilder");

      // Skips the text update when the returned bundle holds no builder.
      if (searchBuilder != null) {
        searchText.setText(searchBuilder.getKeyword());
      }
    }
  }

  /**
   * Wraps the builder the same way under the filter key; handleFilterResult reads it back.
   */
  private void openFilter() {
    Bundle args = new Bundle();
    args.putParcelable("searchbuilder", searchBuilder);
    Intent intent = new Intent(getActivity(), FilterActivity.class);
    intent.putExtra("filter:searchbuilder", args);
    startActivityForResult(intent, FILTER_REQUEST);
  }

  private void handleFilterResult(int resultCode, Intent data) {
    if (Activity.RESULT_OK == resultCode) {

      Bundle bundle = data.getParcelableExtra("filter:searchbuilder");
      searchBuilder = bundle.getParcelable("searchbuilder");

      if (searchBuilder != null) {
        searchText.setText(searchBuilder.getKeyword());
      }
    }
  }

  /**
   * Opens LocationActivity without a request code, so no result comes back here.
   */
  private void openLocation() {
    Intent intent = new Intent(getActivity(), LocationActivity.class);
    intent.setAction(Intent.ACTION_VIEW);
    startActivity(intent);
  }

}
