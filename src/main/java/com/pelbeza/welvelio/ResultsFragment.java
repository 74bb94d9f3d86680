/*
 * Shows an AdvertLoader's adverts in a vertical RecyclerView with pull-to-refresh and load-more,
 * and opens the advert screen when a row is tapped. setAdvertLoader must come first, because it
 * starts the load and onCreateView builds the adapter over the loader's list. Between onResume and
 * onStop, a change listener on that list redraws the rows and updates the ad count. The shared
 * AdvertListListener ends the refresh states and closes the progress dialog when a load finishes
 * or fails.
 */
package com.pelbeza.welvelio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.pelbeza.common.Analytics;
import com.pelbeza.welvelio.model.AdvertListHolder;
import com.pelbeza.welvelio.model.AdvertLoader;
import com.pelbeza.welvelio.model.ObservableAdvertList;

public class ResultsFragment extends Fragment {

  private static final int REQUEST_ADVERT = 536;
  ProgressDialog progressDialog;
  BGARefreshLayout refreshLayout;
  /**
   * Only setAdvertLoader sets this true and only onLoaded clears it; onStart checks it before
   * showing the progress dialog.
   */
  boolean loading = false;
  private View noticeView;
  private TextView subresultsText;
  private RecyclerView recyclerView;
  private AdvertLoader advertLoader;
  /**
   * One listener is reused by the first load, pull-down refresh and load-more, so every load ends
   * the same way.
   */
  private final AdvertListListener loadListener = new AdvertListListener();
  private ObservableAdvertList.ChangeListener advertListener;

  public ResultsFragment() {
  }

  /**
   * Must run before onCreateView, which reads advertLoader. The loading flag makes onStart show the
   * progress dialog while the first load is pending.
   */
  void setAdvertLoader(AdvertLoader advertLoader) {
    this.advertLoader = advertLoader;
    loading = true;
    this.advertLoader.start(loadListener);
  }

  /**
   * Needs bindActionBar to have set subresultsText. Example: a count of 12 shows " (12 ads)" and
   * hides the notice; a count of 0 shows the notice and tracks nothing.
   */
  private void updateCount(int count) {
    subresultsText.setText(" (" + count + " ads)");
    if (count == 0) {
      noticeView.setVisibility(View.VISIBLE);
    } else {
      noticeView.setVisibility(View.GONE);
      // Tracked on every update with a non-zero count, including each list change seen by the
      // listener added in onResume.
      Analytics.getInstance(getActivity()).track(Analytics.AnalyticsEvent.SUCCESSFUL_SEARCH);
    }
  }

  /**
   * The layout button toggles the row size, and the subresults view becomes the text that
   * updateCount writes.
   */
  void bindActionBar(View actionBar) {
    actionBar.findViewById(R.id.actionbar_change_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        changeLayout();
      }
    });
    subresultsText = (TextView) actionBar.findViewById(R.id.actionbar_subresults);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.result_fragment, container, false);
    noticeView = view.findViewById(R.id.notice);
    setupRefresh(inflater, view);

    // The adverts are handed to the AdvertListHolder singleton, and only the value setList returns
    // goes into the intent, together with the tapped position.
    final AdvertAdapter.OnItemClickListener listener = new AdvertAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), AdvertActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("obvert:synccode", AdvertListHolder.getInstance().setList(advertLoader.getAdverts()));
        intent.putExtra("obvert:position", new Integer(position));
        startActivityForResult(intent, REQUEST_ADVERT);
      }
    };

    // The adapter reads the loader's list directly, so advertLoader must already be set here.
    final AdvertAdapter adapter = new AdvertAdapter(getActivity(), advertLoader.getAdverts());

    adapter.setItemClickListener(listener);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    recyclerView = (RecyclerView) view.findViewById(R.id.listview);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    return view;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only an OK result with data moves the list; a missing position extra falls back to 0, the
    // top.
    if (REQUEST_ADVERT == requestCode && Activity.RESULT_OK == resultCode && data != null) {
      int position = data.getIntExtra("obvert:position", 0);
      recyclerView.scrollToPosition(position);
    }
  }

  /**
   * Records the first visible row, moves the adapter to the next layout, then sets the same
   * adapter again so the RecyclerView drops its current rows and inflates new ones with that
   * layout. Finally it scrolls back so the same advert stays in view.
   */
  private void changeLayout() {
    AdvertAdapter adapter = (AdvertAdapter) recyclerView.getAdapter();

    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    adapter.changeLayout();
    recyclerView.setAdapter(adapter);
    recyclerView.scrollToPosition(position);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Setup listener; one left from a resume without a stop goes first
    advertLoader.getAdverts().removeListener(advertListener);
    // While the fragment is resumed, each change in the loader's list redraws all rows and
    // refreshes the count text.
    advertLoader.getAdverts().addListener(advertListener = new ObservableAdvertList.ChangeListener() {
      @Override
      public void onChanged() {

        recyclerView.getAdapter().notifyDataSetChanged();
        updateCount(advertLoader.getAdverts().size());
      }
    });
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pairs with onResume so the list stops touching views once the fragment has stopped.
    advertLoader.getAdverts().removeListener(advertListener);
  }

  private void setupRefresh(LayoutInflater inflater, final View view) {
    refreshLayout = (BGARefreshLayout) view.findViewById(R.id.pull_refresh_layout);

    refreshLayout.setDelegate(new RefreshDelegate());
    final BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
    refreshViewHolder.setRefreshingText("Refreshing...");
    refreshViewHolder.setPullDownRefreshText("Pull down to refresh...");
    refreshViewHolder.setReleaseRefreshText("Release to refresh...");
    refreshViewHolder.setLoadingMoreText("Searching for more...");
    refreshLayout.setRefreshViewHolder(refreshViewHolder);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Shows the dialog again when the fragment restarts before the first load has finished.
    if (loading) {
      showLoadingDialog();
    }
  }

  private void showLoadingDialog() {
    // A dialog still open from an earlier start or pull is closed before its field is reused.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setTitle("Loading from Backpage.com ...");
    progressDialog.setMessage("Please wait.");
    progressDialog.setCancelable(false);
    progressDialog.setIndeterminate(true);
    progressDialog.show();
  }

  private class AdvertListListener implements AdvertLoader.LoadListener {

    @Override
    public void onLoaded() {
      // Both states are ended because one listener serves refresh and load-more, and nothing here
      // records which one started the load.
      refreshLayout.endRefreshing();
      refreshLayout.endLoadingMore();
      loading = false;

      if (progressDialog != null) {
        progressDialog.dismiss();
      }
    }

    @Override
    public void onError() {
      // A failed load still clears the spinners, the flag and the dialog, so the screen does not
      // stay blocked.
      onLoaded();
    }
  }

  private class RefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
      // Pull-down shows the blocking dialog and restarts the loader with the shared listener.
      showLoadingDialog();

      advertLoader.start(loadListener);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
      showLoadingDialog();

      advertLoader.refresh(loadListener);
      // Returning true keeps the layout in its loading-more state until onLoaded calls
      // endLoadingMore.
      return true;
    }
  }

}
