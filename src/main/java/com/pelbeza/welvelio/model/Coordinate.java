/*
 * Holds a location as latitude, longitude and accuracy strings plus a marker label, and turns it
 * into either a static map image URL or a geo: view intent. Both outputs use the shared zoom level
 * and insert the coordinate strings exactly as given. The object can be written to a Parcel and
 * read back with its label.
 */
package com.pelbeza.welvelio.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coordinate info
 */
public class Coordinate implements Parcelable {
    /**
     * Shared by every instance; both the static map URL and the geo intent read it.
     */
    private static int zoom = 13;
    private String label = "This is it!";
    public String getMapUrl() {
        // The %7C sequences are URL-encoded pipe characters separating the marker's size, colour,
        // label and position.
        String url = "http://maps.googleapis.com/maps/api/staticmap?" +
                "center=" + latitude + "," + longitude +
                "&zoom=" + zoom + "&scale=false&size=500x250&maptype=roadmap&format=jpg" +
                "&visual_refresh=true" +
                "&markers=size:mid%7Ccolor:0xff0080%7Clabel:O%7C"+ latitude + "," + longitude;
        return url;
    }

    public Intent createMapIntent() {
        // Produces geo:lat,lng?z=zoom&q=(label)@lat,lng, with the label inserted as is.
        String url = "geo:" + latitude + "," + longitude + "?z=" + zoom + "&q=(" + label + ')' + '@' +
                latitude + "," + longitude;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent;
    }

    final String latitude;
    final String longitude;
    final String accuracy;
    Coordinate(String latitude, String longitude, String accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order writeToParcel writes; the parcelled label replaces the field's
     * initial value.
     */
    Coordinate(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.accuracy = in.readString();
        this.label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(accuracy);
        dest.writeString(label);
    }

    public static final Creator<Coordinate> CREATOR
            = new Creator<Coordinate>() {
        public Coordinate createFromParcel(Parcel in) {
            return new Coordinate(in);
        }

        public Coordinate[] newArray(int size) {
            return new Coordinate[size];
        }
    };

    @Override
    public String toString() {
        return latitude + ';' + longitude + ';' + accuracy + ';' + label;
    }
}
