/*
 * Lazily builds a three-level location tree, states then regions then cities, from
 * BackpageDatabase queries, and exposes the first two levels as TreeView nodes. Each level is
 * queried on first access and cached in the owning object, so later calls return the same list.
 * State and Region are inner classes that reuse the outer instance's database, while City is a
 * standalone Parcelable that defaultCities can also build without the database. Region's
 * getChildren returns null, so cities are reached only through getCities.
 */
package com.pelbeza.welvelio.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.common.view.TreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository to access various level of locations, e.g., states, cities, etc.
 */
public class Locations implements TreeView.Node {
    /**
     * Shared by State and Region; this class neither opens nor closes it.
     */
    final private BackpageDatabase database;

    Locations(BackpageDatabase database) {
        this.database = database;
    }

    private List<State> states;

    private List<TreeView.Node> items;
    /** {@inheritDoc} */
    @Override
    public List<TreeView.Node> getChildren() {
        // Built once from getStates and cached, so later calls skip the copy.
        if (items == null) {
            items = new ArrayList<>();
            for (TreeView.Node state : getStates()) {
                items.add(state);
            }
        }
        return items;
    }

    List<State> getStates() {
        if (states == null) {
            // A null cursor leaves states null, so the next call runs the query again.
            Cursor cursor = database.queryTopLocations();
            if ( cursor != null ) {
                states = new ArrayList<>();
                // Reads column 0 as id and column 1 as name; the do-while reads the current row
                // before advancing, so the cursor is expected to sit on its first row already.
                do {
                    states.add(new State(cursor.getInt(0), cursor.getString(1)));
                } while ( cursor.moveToNext() );
                cursor.close();
            }
        }
        return states;
    }

    class State implements TreeView.Node {
        final int id;
        final String name;
        private State(int id, String name) {
            this.id = id;
            this.name = name;
        }

        private List<Region> regions;
        List<Region> getRegions() {
            if ( regions == null ) {
                // Regions are the rows whose parent is this state's id.
                Cursor cursor = database.queryLocationsByParent(id);
                if ( cursor != null ) {
                    regions = new ArrayList<>();
                    do {
                        regions.add(new Region(cursor.getInt(0), cursor.getString(1)));
                    } while ( cursor.moveToNext() );
                    cursor.close();
                }
            }
            return regions;
        }

        private List<TreeView.Node> items;
        /** {@inheritDoc} */
        @Override
        public List<TreeView.Node> getChildren() {
            if (items == null) {
                items = new ArrayList<>();
                for (TreeView.Node region : getRegions()) {
                    items.add(region);
                }
            }
            return items;
        }
    }

    class Region implements TreeView.Node {
        final int id;
        final String name;
        private Region(int id, String name) {
            this.id = id;
            this.name = name;
        }
        private List<City> cities;
        List<City> getCities() {
            if ( cities == null ) {
                // Columns are read as id, name, domain, utcOffset, dateFormat, matching the City
                // constructor's parameter order.
                Cursor cursor = database.queryLocationDetails(id);
                if ( cursor != null ) {
                    cities = new ArrayList<>();
                    do {
                        cities.add(new City(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
                    } while ( cursor.moveToNext() );
                    cursor.close();
                }
            }
            return cities;
        }

        /** {@inheritDoc} */
        @Override
        public List<TreeView.Node> getChildren() {
            // Cities are not exposed as tree nodes; they come only from getCities.
            return null;
        }
    }

    public static class City implements Parcelable{
        final int id;
        public final String name;
        final String domain;
        final String dateFormat;
        final String utcOffset;

        public static List<City> defaultCities() {
            List<City> defaults = new ArrayList<>();
            // The offset string evaluates to -0400, since 1 * 4 gives 4; the date format holds two
            // date patterns separated by a semicolon, each ending in a zone offset Z.
            defaults.add(new City(303, "New York City", "newyork.backpage.com", "-0" + 1 * 4 + "00", "EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ"));
            return defaults;
        }
        /**
         * Parameter order puts utcOffset before dateFormat, unlike the field declarations.
         */
        City(int id, String name, String domain, String utcOffset, String dateFormat) {
            this.name = name;
            this.id = id;
            this.domain = domain;
            this.utcOffset = utcOffset;
            this.dateFormat = dateFormat;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads fields in the exact order writeToParcel writes them: id, name, domain, utcOffset,
         * dateFormat.
         */
        City(Parcel in) {
            id = in.readInt();
            name = in.readString();
            domain = in.readString();
            utcOffset = in.readString();
            dateFormat = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(domain);
            dest.writeString(utcOffset);
            dest.writeString(dateFormat);
        }

        public static final Creator<City> CREATOR
                = new Creator<City>() {
            public City createFromParcel(Parcel in) {
                return new City(in);
            }

            public City[] newArray(int size) {
                return new City[size];
            }
        };
    }
}
