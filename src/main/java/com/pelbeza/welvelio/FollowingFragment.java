/*
 * Shows the adverts the user follows in a RecyclerView, backed by an ObservableAdvertList that is
 * filled from BackpageStore on every resume. Swiping an item left unfollows it and reloads the
 * list. Tapping an item registers the list with AdvertListHolder and opens AdvertActivity for a
 * result; a returned position scrolls the list there. Between resume and stop, a change listener
 * tells the adapter to redraw when the list changes.
 */
package com.pelbeza.welvelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ScreenFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.welvelio.backpage.Advert;
import com.pelbeza.welvelio.model.AdvertListHolder;
import com.pelbeza.welvelio.model.BackpageStore;
import com.pelbeza.welvelio.model.ObservableAdvertList;

import java.util.List;

public class FollowingFragment extends ScreenFragment {

    /**
     * Matched in onActivityResult to recognise the result from the advert screen.
     */
    private static final int REQUEST_CODE = 53634;

    private RecyclerView recyclerView;
    private View emptyNotice;
    private ObservableAdvertList advertList;
    private ObservableAdvertList.ChangeListener listener;
    private final AdvertAdapter.OnItemClickListener adapterListener = new AdvertAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent(getActivity(), AdvertActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            // The list itself is not put in the intent. AdvertListHolder takes it, and the code it
            // returns travels in the intent along with the tapped position.
            intent.putExtra("obvert:synccode", AdvertListHolder.getInstance().setList(advertList));
            intent.putExtra("obvert:position", new Integer(position));
            startActivityForResult(intent, REQUEST_CODE);
        }
    };

    /**
     * Redraw the contents
     */
    private void refreshList() {
        // The stored follows go into the shared list through addAdverts with true, and the empty
        // notice follows the resulting size. This needs onCreateView to have set advertList and
        // emptyNotice first.
        List<Advert> list = BackpageStore.getInstance(getActivity()).getFollows();
        advertList.addAdverts(list, true);
        if (advertList.size() == 0) {
            emptyNotice.setVisibility(View.VISIBLE);
        } else {
            emptyNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCustomActionBarLayout() {
        return R.layout.actionbar_following;
    }

    @Override
    public void activateSupportActionBar(View toolbar) {
        //set actionbar with views and listeners
        View.OnClickListener changeLayoutListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the change-layout button is handled, and any other id does nothing.
                switch (v.getId()) {
                    case R.id.actionbar_change_layout:
                        changeLayout();
                        break;
                }
            }
        };
        toolbar.findViewById(R.id.actionbar_change_layout)
                .setOnClickListener(changeLayoutListener);
        TextView actionbarTitle = (TextView) toolbar.findViewById(R.id.actionbar_title);
        actionbarTitle.setText("You Are Following ...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.followingscreen_container, container, false);
        //get views and handles
        emptyNotice = v.findViewById(R.id.notice);
        // The list is created with the view, so onResume's listener and refreshList depend on
        // onCreateView having run.
        advertList = new ObservableAdvertList();
        AdvertAdapter adapter = new AdvertAdapter(getActivity(), advertList);
        adapter.setItemClickListener(adapterListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = (RecyclerView) v.findViewById(R.id.listview);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // swiping an item left unfollows it
        ItemTouchHelper.SimpleCallback itemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                AdvertAdapter.AdvertViewHolder adHolder = (AdvertAdapter.AdvertViewHolder) viewHolder;
                // The swiped holder's advert id is removed from the store, and then the whole list
                // is reloaded from the store rather than one row being removed.
                BackpageStore.getInstance(getActivity()).removeFollow(adHolder.advertId);
                refreshList();
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                // A result without a position extra scrolls to position 0.
                int pos = data.getIntExtra("obvert:position", 0);
                recyclerView.scrollToPosition(pos);
            }
        }
    }

    private void changeLayout() {
        AdvertAdapter adapter = (AdvertAdapter) recyclerView.getAdapter();
        // The first visible position is saved before the layout change and restored after the
        // adapter is set again, so the user keeps their place.
        int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        adapter.changeLayout();
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(pos);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added in onResume but removed in onStop, so one left from a resume
        // without a stop is removed here first. Each resume creates a new listener object.
        advertList.removeListener(listener);
        listener = new ObservableAdvertList.ChangeListener() {
            @Override
            public void onChanged() {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        };
        advertList.addListener(listener);
        refreshList();
    }

    @Override
    public void onStop() {
        super.onStop();
        advertList.removeListener(listener);
    }
}
