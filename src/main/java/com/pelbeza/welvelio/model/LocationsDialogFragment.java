/*
 * Full-screen dialog for picking cities. An expandable list shows states with their regions,
 * tapping a region fills a second list with its cities, and tapping a city toggles it in a
 * selection map keyed by city name. The starting selection comes from the "locations:selected"
 * argument list. Save sends the current selection back under the same key to the target fragment
 * through onActivityResult, then dismisses. A BackpageDatabase opened for reading backs the
 * Locations data; it is opened in onCreateDialog and onResume and closed in onPause and on save.
 */
package com.pelbeza.welvelio.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.common.view.GroupedExpandableAdapter;
import com.pelbeza.common.view.PinnedGroupScrollListener;
import com.pelbeza.welvelio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationsDialogFragment extends DialogFragment {

    public static final String TAG = LocationsDialogFragment.class.getSimpleName();

    private Locations locations;

    private RecyclerView cityList;

    private ExpandableListView locationsList;

    private LocationsAdapter locationsAdapter;

    /**
     * Keyed by city name, so two cities with the same name count as one selection.
     */
    private final HashMap<String, Locations.City> selectedCities = new HashMap<>();

    /**
     * Shared by onCreateDialog, onResume, onPause and the save button, which each open or close
     * it.
     */
    private BackpageDatabase database;

    /**
     * Makes the dialog window fill the screen in both directions.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Context context = getActivity();

        Dialog dialog = new Dialog(context);
        // The title feature has to be removed before setContentView, or the window rejects the
        // request.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.locations_dialog);

        // Clears the map first so the selection matches the argument list exactly.
        if (getArguments() != null){
            ArrayList<Locations.City> cities = getArguments()
                    .getParcelableArrayList("locations:selected");
            selectedCities.clear();
            for (Locations.City city: cities) {
                selectedCities.put(city.name, city);
            }
        }

        // Opened for reading before Locations is built from it below.
        database = new BackpageDatabase(context);
        database.openForRead();

        final CityAdapter cityAdapter = new CityAdapter(context);

        cityList = (RecyclerView) dialog.findViewById(R.id.city_listview);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityList.setLayoutManager(layoutManager);
        cityList.setAdapter(cityAdapter);

        locations = new Locations(database);
        locationsAdapter = new LocationsAdapter(context);
        locationsAdapter.setLocations(locations);

        locationsList = (ExpandableListView)dialog.findViewById(R.id.locations_listview);
        locationsList.setAdapter(locationsAdapter);




        // Expands or collapses the group directly and returns true, so the list treats the click
        // as handled and skips its default handling. Any state tap also hides the city list.
        locationsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, final int position, final long l) {
                if(locationsList.isGroupExpanded(position)) {
                    locationsList.collapseGroup(position);
                } else {
                    locationsList.expandGroup(position);
                }
                cityList.setVisibility(View.GONE);
                return true;
            }
        });

        locationsList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view,
                                        int i, int i1, long id) {

                // The tag is the ChildViewHolder set in getChildView; its child field holds the
                // region shown in this row.
                LocationsAdapter.ChildViewHolder viewHolder = (LocationsAdapter.ChildViewHolder) view.getTag();
                Locations.Region region = viewHolder.child;
                cityAdapter.setCities(region.getCities());
                // Gives the city list a layout weight of 1 in its LinearLayout parent before it is
                // shown.
                cityList.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                cityList.setVisibility(View.VISIBLE);

                // Returns false, so the click is not reported as handled.
                return false;
            }
        });

        locationsList.setOnScrollListener(new PinnedGroupScrollListener<>(new PinnedGroupScrollListener.ScrollListenerAdapter<Locations.State>() {
            @Override
            public void onTopGroupChanged(ExpandableListView expandableListView, boolean b, Locations.State state) {

            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any scroll state other than idle, which is 0, hides the city list; the top-group
                // callback above does nothing.
                if (scrollState > 0){
                    cityList.setVisibility(View.GONE);
                }
            }
        }));

        // Closes the database first, then copies the selected cities into a list for the result.
        dialog.findViewById(R.id.button_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (database != null)
                    database.close();

                Intent intent = new Intent();
                ArrayList<Parcelable> data = new ArrayList<>();

                for(Map.Entry<String, Locations.City> name: selectedCities.entrySet()){
                    data.add(name.getValue());
                }

                intent.putParcelableArrayListExtra("locations:selected", data);
                // A target fragment must be set by whoever shows this dialog, since the result is
                // delivered only to it.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        });

        // The dialog closes only through Save or Back, not through a touch outside it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Builds a new database and Locations only when database is null. Otherwise it reopens the
     * existing instance that onPause closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (database == null) {
            database = new BackpageDatabase(getActivity());
            locations = new Locations(database);
        }
        database.openForRead();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (database != null)
            database.close();
    }

    /**
     * Lists the cities of the last tapped region. It holds its own list, which setCities replaces
     * wholesale before refreshing every row.
     */
    private class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

        final Context context;
        final List<Locations.City> cities = new ArrayList<>();

        public CityAdapter(Context context){
            this.context = context;
        }

        void setCities(List<Locations.City> cities){
            this.cities.clear();
            this.cities.addAll(cities);
            notifyDataSetChanged();
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createChildView(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CityViewHolder view, int index) {
            bindCity(view, index);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        /**
         * Rows are inflated without attaching to the parent, because RecyclerView adds them
         * itself. They are made clickable so the root listener set in bindCity receives taps.
         */
        public CityViewHolder createChildView(ViewGroup parent, int viewType) {

            Context context = parent.getContext();
            View v = LayoutInflater.from(context).inflate(
                    R.layout.locations_dialog_childview2, parent, false);

            v.setClickable(true);

            return new CityViewHolder(v);
        }

        /**
         * Sets the row's activated state from membership in selectedCities, so a recycled row
         * shows the correct state for the city now bound to it.
         */
        public void bindCity(CityViewHolder viewHolder, int index) {
            final Locations.City city = cities.get(index);
            viewHolder.city = city;
            viewHolder.title.setText(city.name);

            if (selectedCities.containsKey(city.name))
                viewHolder.root.setActivated(true);
            else viewHolder.root.setActivated(false);

            // The listener captures this row's city and toggles it by name: it adds and activates
            // the city when absent, and removes and deactivates it when present.
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    CityAdapter.CityViewHolder viewHolder =
                            (CityAdapter.CityViewHolder) view.getTag();

                    if (!selectedCities.containsKey(city.name)){
                        selectedCities.put(city.name, city);
                        view.setActivated(true);
                    } else {

                        selectedCities.remove(city.name);
                        view.setActivated(false);
                    }
                }
            });
        }

        /**
         * Stores itself as the view's tag so code that only has the view can reach it.
         */
        class CityViewHolder extends RecyclerView.ViewHolder {

            Locations.City city;
            TextView title;
            View root;

            CityViewHolder(View v){
                super(v);
                title = (TextView) v.findViewById(R.id.textTitle);
                root = v;
                v.setTag(this);
            }
        }
    }

    /**
     * Feeds Locations to the grouped expandable base adapter, with states as groups and regions as
     * children. It reuses convert views through holders stored as view tags.
     */
    private static class LocationsAdapter extends GroupedExpandableAdapter<Locations.State, Locations.Region> {

        private final LayoutInflater inflater;

        private LocationsAdapter(Context context) {
            super();
            this.inflater = LayoutInflater.from(context);
        }

        private void setLocations(Locations data){
            super.setData(data);
        }

        /**
         * The holder's child is reassigned on every bind, so the child click listener always sees
         * the region this row currently shows.
         */
        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {

            ChildViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.locations_dialog_childview, parent, false);
                holder = new ChildViewHolder(convertView);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }

            Locations.Region item = getChildItem(groupPosition, childPosition);

            holder.title.setText(item.name);
            holder.child = item;
            return convertView;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            GroupViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.locations_dialog_groupview, parent, false);
                holder = new GroupViewHolder(convertView);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            Locations.State item = getGroupItem(groupPosition);

            holder.title.setText(item.name);
            return convertView;
        }

        private static class GroupViewHolder {

            TextView title;

            GroupViewHolder(View v){
                title = (TextView) v.findViewById(R.id.textTitle);
                v.setTag(this);
            }
        }

        private static class ChildViewHolder {

            TextView title;
            Locations.Region child;

            ChildViewHolder(View v){
                title = (TextView) v.findViewById(R.id.textTitle);
                v.setTag(this);
            }
        }
    }

}
