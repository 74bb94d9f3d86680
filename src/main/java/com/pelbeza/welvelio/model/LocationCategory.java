/*
 * Pairs a chosen city with a chosen category and exposes their fields. Same-package code must set
 * both before any getter is called, since each getter dereferences them directly.
 */
package com.pelbeza.welvelio.model;

public class LocationCategory {

    public LocationCategory(){}

    Locations.City city;
    Categories.Category category;

    public String getCityCode() {
        return city.domain;
    }

    public String getCityName() {
        return city.name;
    }

    public String getTimezone() {
        return city.utcOffset;
    }

    public String  getDateFormat() {
        return city.dateFormat;
    }

    public String getCategoryCode() {
        return category.urlName;
    }
    public String getCategoryName() {
        return category.name;
    }
}
