/*
 * Shows the saved searches from SearchHistory in a RecyclerView and shows a notice when there are
 * none. Each resume reloads the records into the adapter. Tapping a row sends its record id
 * through the adapter's listener to the fragment. The fragment rebuilds the SearchBuilder, checks
 * it with SearchHistory.canSearch and, if allowed, opens ResultsActivity with it. Swiping a row
 * left deletes that record and reloads.
 */
package com.pelbeza.welvelio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ScreenFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.welvelio.model.SearchBuilder;
import com.pelbeza.welvelio.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends ScreenFragment {

    private RecyclerView recyclerView;
    private View emptyNotice;

    /**
     * Replaces the adapter's rows with the stored searches. It needs onCreateView to have set the
     * adapter and the notice, which is why it is called from onResume.
     */
    private void loadHistory() {
        List<SearchHistory.SearchRecord> list = SearchHistory
                .getInstance(getActivity())
                .getSearches();
        SearchHistoryAdapter adapter = (SearchHistoryAdapter) recyclerView.getAdapter();
        adapter.replaceItems(list);
        if (adapter.getItemCount() == 0) {
            emptyNotice.setVisibility(View.VISIBLE);
        } else {
            emptyNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void activateSupportActionBar(View toolbar) {
        TextView actionbarTitle = (TextView) toolbar.findViewById(R.id.actionbar_title);
        actionbarTitle.setText("Your Recent Searches");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.historyscreen_container, container, false);
        emptyNotice = v.findViewById(R.id.notice);
        // The adapter starts empty, and its records arrive in loadHistory.
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(getActivity(), new ArrayList<SearchHistory.SearchRecord>());
        adapter.setListener(new SearchHistoryAdapter.SearchSelectListener() {
            @Override
            public void onSearchSelected(long searchId) {
                FragmentActivity c = getActivity();
                SearchBuilder searchbuilder = SearchHistory.getInstance(c).getSearch(searchId);
                // A search that canSearch rejects opens nothing.
                boolean canSearch = SearchHistory.canSearch(searchbuilder, c);
                if (canSearch) {
                    Bundle sbData = new Bundle();
                    // The SearchBuilder is wrapped in a Bundle, which is passed as a single intent
                    // extra.
                    sbData.putParcelable("searchbuilder", searchbuilder);
                    Intent intent = new Intent(c, ResultsActivity.class);
                    intent.putExtra("makeSession:searchbuilder", sbData);
                    startActivity(intent);
                }
            }
        });
        recyclerView = (RecyclerView) v.findViewById(R.id.listview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // swiping an item left deletes the saved search
        ItemTouchHelper.SimpleCallback itemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                SearchHistoryAdapter.SearchViewHolder cnHolder = (SearchHistoryAdapter.SearchViewHolder) viewHolder;
                // Deletes the record bound to the swiped holder, then reloads every row from
                // storage.
                SearchHistory.getInstance(getActivity()).deleteSearch(cnHolder.search.id);
                loadHistory();
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }

    /**
     * An adapter over a list that it refills in place through replaceItems. One shared click
     * listener finds each row's holder through the view tag set in the holder's constructor.
     */
    private static class SearchHistoryAdapter extends RecyclerView.Adapter {

        private final List<SearchHistory.SearchRecord> searches;
        private final LayoutInflater inflater;
        private SearchSelectListener listener;
        private final View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // the selected search is handed on to the fragment's listener
                if (SearchHistoryAdapter.this.listener != null) {
                    // The holder's search field is set in bindHolder, so the id comes from the
                    // record last bound to this row.
                    final SearchViewHolder holder = (SearchViewHolder) v.getTag();
                    SearchHistoryAdapter.this.listener.onSearchSelected(holder.search.id);
                }
            }
        };

        interface SearchSelectListener {
            void onSearchSelected(long id);
        }

        private SearchHistoryAdapter(Context context, List<SearchHistory.SearchRecord> searches) {
            this.searches = searches;
            this.inflater = LayoutInflater.from(context);
        }

        public void setListener(SearchSelectListener listener) {
            this.listener = listener;
        }

        @Override
        public SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindHolder((SearchViewHolder) viewHolder, position);
        }

        public SearchViewHolder createHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.historyitem_view, parent, false);
            // The shared listener is attached once per created view, not on each bind.
            v.setOnClickListener(clickListener);
            SearchViewHolder vh = new SearchViewHolder(v);
            return vh;
        }

        public void bindHolder(SearchViewHolder holder, int position) {
            SearchHistory.SearchRecord search = searches.get(position);
            holder.categoryName.setText(search.categoryName);
            // For example, a record with query Q and locations L shows "Query: Q" and "Locations:
            // L".
            holder.queryText.setText("Query: " + search.getQueryTextOrDefault());
            holder.locations.setText("Locations: " + search.locationNames);
            holder.lastSearched.setText(search.formatDate());
            // Keeping the record in the holder lets the click and swipe handlers read its id
            // without looking up the adapter position.
            holder.search = search;
        }

        public static final class SearchViewHolder extends RecyclerView.ViewHolder {

            TextView categoryName, queryText, locations, lastSearched;
            SearchHistory.SearchRecord search;

            public SearchViewHolder(View itemView) {
                super(itemView);
                categoryName = ((TextView) itemView.findViewById(R.id.category_name));
                queryText = ((TextView) itemView.findViewById(R.id.query_text));
                locations = ((TextView) itemView.findViewById(R.id.locations));
                lastSearched = ((TextView) itemView.findViewById(R.id.last_searched));
                // The holder tags its own item view so the adapter's click listener can recover it
                // from the clicked view.
                itemView.setTag(this);
            }
        }

        /**
         * Clears the list, adds all the items and redraws every row. It returns addAll's result,
         * which is false only when items is empty.
         */
        private boolean replaceItems(List<SearchHistory.SearchRecord> items) {
            searches.clear();
            boolean everythingChanged = searches.addAll(items);
            notifyDataSetChanged();
            return everythingChanged;
        }

        @Override
        public int getItemCount() {
            return searches.size();
        }
    }

}
