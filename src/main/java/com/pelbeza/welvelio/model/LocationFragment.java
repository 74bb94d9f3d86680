/*
 * Shows the user's saved cities in a vertical list, lets a left swipe remove one, and opens a
 * location picker dialog to replace the whole set. CityRepository supplies the initial list and is
 * given the new list after each swipe and each accepted dialog result; the adapter is refreshed
 * alongside. The picker is shown as a child dialog with this fragment as its target, and its
 * selection arrives through onActivityResult under REQUEST_CODE_LOCATIONS. The adapter also
 * toggles the notice view, which is visible only while the list is empty.
 */
package com.pelbeza.welvelio.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.ScreenFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.welvelio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment allowing user to create set of locations
 */
public class LocationFragment extends ScreenFragment {

    /**
     * Passed with setTargetFragment; onActivityResult ignores every other request code.
     */
    private static final int REQUEST_CODE_LOCATIONS = 23213;
    private View rootView;
    private CityAdapter adapter;
    private View noticeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.location_fragment, container, false);
        // noticeView must be found before the adapter's first updateCities call, because that call
        // changes its visibility.
        noticeView = rootView.findViewById(R.id.notice);
        adapter = new CityAdapter(getActivity());
        adapter.updateCities(CityRepository.getInstance(getActivity()).loadCities());
        RecyclerView cities = (RecyclerView)rootView.findViewById(R.id.cities_list);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        cities.setLayoutManager(lm);
        cities.setAdapter(adapter);
        // Drag flags are 0 and only left swipes are enabled, so rows cannot be reordered, only
        // swiped away.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Removes the row from the adapter's own list in place at the holder's current
                // adapter position, then redraws and persists the shortened list.
                CityViewHolder vh = (CityViewHolder)viewHolder;
                List<Locations.City> c = adapter.getCities();
                c.remove(vh.getAdapterPosition());
                adapter.updateCities(c);
                CityRepository.getInstance(getActivity()).saveCities(c);
            }
        };
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(cities);
        rootView.findViewById(R.id.button_add_locations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationPicker();
            }
        });
        return rootView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATIONS:
                handleLocationResult(resultCode, data);
                break;
        }
    }

    private void showLocationPicker() {
        DialogFragment location = new LocationsDialogFragment();
        Bundle extras = new Bundle();
        // Hands the dialog a copy of the current cities under the same key the result is later
        // read from; putParcelableArrayList needs an ArrayList.
        extras.putParcelableArrayList("locations:selected", new ArrayList<>(adapter.getCities()));
        location.setArguments(extras);
        // Sets this fragment and REQUEST_CODE_LOCATIONS as the target, the code onActivityResult
        // checks for.
        location.setTargetFragment(this, REQUEST_CODE_LOCATIONS);
        location.show(getChildFragmentManager(), LocationsDialogFragment.TAG);
    }

    private void handleLocationResult(int resultCode, Intent data) {
        // Any other result code, such as a cancel, leaves the stored and shown cities unchanged;
        // on OK the returned list is saved first and then shown.
        if (Activity.RESULT_OK == resultCode) {
            List<Locations.City> cities = data.getParcelableArrayListExtra("locations:selected");
            CityRepository.getInstance(getActivity()).saveCities(cities);
            adapter.updateCities(cities);
        }
    }

    private class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {
        private final LayoutInflater inflater;
        private List<Locations.City> cities;

        private CityAdapter(Context context) {
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private List<Locations.City> getCities() {
            return cities;
        }

        /**
         * Replaces the list reference rather than copying it, so later swipes edit this same list
         * object; it then redraws all rows and shows the notice only for an empty list.
         */
        private void updateCities(List<Locations.City> cities) {
            this.cities = cities;
            notifyDataSetChanged();
            if (cities.size() == 0) {
                noticeView.setVisibility(View.VISIBLE);
            } else {
                noticeView.setVisibility(View.GONE);
            }
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.simple_list_item_swipedelete, parent, false);
            view.setClickable(true);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CityViewHolder viewHolder, int position) {
            // Rows show only the city name.
            viewHolder.textView.setText(cities.get(position).name);
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }

    /**
     * Row view showing a city
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        /**
         * @param rootView Base root view for this holder.
         */
        CityViewHolder(View rootView) {
            super(rootView);
            this.textView = (TextView)rootView.findViewById(android.R.id.text1);
            rootView.setTag(this);
        }
    }
}
