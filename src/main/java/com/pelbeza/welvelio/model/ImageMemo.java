package com.pelbeza.welvelio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.welvelio.backpage.Advert;

/**
 * Holds title and images.
 */
public class ImageMemo implements Parcelable {
    public final String title;
    public final String[] images;

    public ImageMemo(Advert advert) {
        // The title comes from the advert body, not from a separate title field.
        this.title = advert.getBody();
        this.images = advert.getExtras().getImageUrls();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Constructor that is called by the static {@code CREATOR} object to "rebuild" previously
     * parcelled object.
     */
    public ImageMemo(Parcel in) {
        this.title = in.readString();
        // A leading byte records whether the array was present, so a null images value survives
        // the round trip. Without it, createStringArray would have nothing to tell null apart from
        // an array.
        if (in.readByte() != 0) {
            this.images = in.createStringArray();
        } else {
            this.images = null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (images != null ? 1 : 0));
        // the array is only read back when the flag is set
        if (images != null) {
            dest.writeStringArray(images);
        }
    }

    /**
     * Generator for {@code ImageMemo} instances needed by the Android framework.
     */
    public static final Creator<ImageMemo> CREATOR = new Creator<ImageMemo>() {

        @Override
        public ImageMemo createFromParcel(Parcel source) {
            return new ImageMemo(source);
        }

        @Override
        public ImageMemo[] newArray(int size) {
            return new ImageMemo[size];
        }
    };
}
