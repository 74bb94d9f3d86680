/*
 * Stores the chosen cities as a comma-separated id string in shared settings and turns that string
 * back into City objects by looking the ids up in the location database. One instance is kept per
 * process, built lazily from the first Context given, and the database helper is created on first
 * use.
 */
package com.pelbeza.welvelio.model;

import android.content.Context;
import android.database.Cursor;

import com.pelbeza.common.SettingsHolder;

import java.util.ArrayList;
import java.util.List;

class CityRepository {
    private static CityRepository instance;
    private final Context context;
    private BackpageDatabase helper;

    private CityRepository(Context context) {
        this.context = context;
    }

    public static synchronized CityRepository getInstance(Context context) {
        if (instance == null) {
            instance = new CityRepository(context);
        }

        return instance;
    }

    private BackpageDatabase getHelper() {
        if (helper == null) {
            helper = new BackpageDatabase(context);
        }

        return helper;
    }

    List<Locations.City> loadCities() {
        String cityIds = SettingsHolder.getInstance(context).getPreferences().getCityIds();
        return parseCities(cityIds);
    }

    List<Locations.City> parseCities(String cityIds) {
        List<Locations.City> cities = new ArrayList<Locations.City>();

        if (cityIds != null) {
            Integer[] ids = null;
            List<Integer> idList = new ArrayList<Integer>();

            // Empty pieces are skipped, so "3,,7," yields ids 3 and 7; a piece that is not a whole
            // number throws NumberFormatException.
            for (String id : cityIds.split(",")) {
                if (!id.isEmpty()) {
                    idList.add(Integer.valueOf(Integer.valueOf(id)));
                }
            }

            if (idList.size() > 0) {
                ids = idList.toArray(new Integer[idList.size()]);
            }

            // With no ids, the database is never opened and an empty list is returned.
            if (ids != null) {
                BackpageDatabase helper = getHelper();
                helper.openForRead();
                Cursor cursor = helper.queryLocationsByIds(ids);

                if (cursor != null) {
                    do {
                        Locations.City city = new Locations.City(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                                cursor.getString(3), cursor.getString(4));
                        cities.add(city);

                    } while (cursor.moveToNext());

                    cursor.close();
                }

                helper.close();
            }
        }

        return cities;
    }

    /**
     * Stores nothing and returns false only when cities is null; an empty list is stored as an
     * empty string.
     */
    boolean saveCities(List<Locations.City> cities) {
        String cityIds = joinCityIds(cities);

        if (cityIds != null) {
            SettingsHolder.getInstance(context).getPreferences().setCityIds(cityIds);
            return true;
        } else {
            return false;
        }
    }

    String joinCityIds(List<Locations.City> cities) {
        String cityIds;

        if (cities != null) {
            cityIds = "";

            for (Locations.City city : cities) {
                cityIds += city.id + ",";
            }

            if (cityIds.length() > 0) {
                // Drops the trailing comma, so ids 3 and 7 give "3,7".
                cityIds = cityIds.substring(0, cityIds.length() - 1);
            }
        } else {
            cityIds = null;
        }
        return cityIds;
    }
}
