/*
 * One ad listing as it appears in search results, with the extras loaded later attached. Parceling
 * writes the plain fields through writeFieldsToParcel, then a presence byte and the AdExtras, and
 * the Parcel constructor reads them back in the same order. serialize and deserialize use only the
 * plain fields, so stored bytes carry no extras. Neither the parcel nor the stored bytes carry
 * url. loadExtras hands the ad to the shared AdExtrasLoader, which calls setExtras before
 * notifying the listener.
 */
package com.pelbeza.welvelio.backpage;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.welvelio.model.TimeAgoFormatter;

import java.util.Date;

public class Advert implements Parcelable {

	/**
	 * These fields are package-private so that code in this package can fill them directly.
	 */
	String id;
	String timezone;
	String dateFormat;
	String pageUrl;
	String imageUrl;
	String body = "";
	Date date;
	String location;
	String contact;
	String summary = "";
	String url;

	private AdExtras extras = null;

	Advert() {
	}

	Advert(Parcel in) {
		// Reads in the same order as writeFieldsToParcel, then the presence byte written by
		// writeToParcel.
		readFromParcel(in);
		if (in.readByte() != 0x0) {
			extras = in.readParcelable(AdExtras.class.getClassLoader());
		}
	}

	private void readFromParcel(Parcel in) {
		id = in.readString();
		timezone = in.readString();
		dateFormat = in.readString();
		pageUrl = in.readString();
		imageUrl = in.readString();
		body = in.readString();
		date = (Date) in.readSerializable();
		location = in.readString();
		contact = in.readString();
		summary = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		writeFieldsToParcel(dest, flags);
		dest.writeByte((byte) (extras != null ? 0x01 : 0x00));
		if (extras != null) {
			dest.writeParcelable(extras, flags);
		}
	}

	private void writeFieldsToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(timezone);
		dest.writeString(dateFormat);
		dest.writeString(pageUrl);
		dest.writeString(imageUrl);
		dest.writeString(body);
		dest.writeSerializable(date);
		dest.writeString(location);
		dest.writeString(this.contact);
		dest.writeString(summary);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static void touch(Advert advert) {

	}

	public static byte[] serialize(Advert advert) {
		Parcel out = Parcel.obtain();
		advert.writeFieldsToParcel(out, 0);
		// The array holds only the fields from writeFieldsToParcel, and the Parcel is recycled
		// once its bytes are copied out.
		byte[] bytes = out.marshall();
		out.recycle();
		return bytes;
	}

	public static Advert deserialize(byte[] buffer) {
		Parcel in = Parcel.obtain();
		in.unmarshall(buffer, 0, buffer.length);
		// unmarshall leaves the position at the end, so it is rewound before reading the first
		// field.
		in.setDataPosition(0);

		Advert advert = new Advert();
		advert.readFromParcel(in);
		in.recycle();
		return advert;
	}

	public String getId() {
		return id;
	}

	public String getTimezone() {
		return timezone;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLargeImageUrl() {
		// Swaps the medium image path segment for the large one; a URL without that segment is
		// returned unchanged.
		return imageUrl == null ? null : imageUrl.replace("/imager/u/medium/",
				"/imager/u/large/");
	}

	public String getBody() {
		return body;
	}

	public Date getDate() {
		return date;
	}

	public String getDateText() {
		return date == null ? "" : TimeAgoFormatter.ISO_FORMAT.format(date);
	}

	/**
	 * Returns the date of this ad as a readable text-time-difference.
	 */
	public String getTimeAgoText() {
		return date == null ? "" : TimeAgoFormatter.timeAgo(date);
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getContact() {
		return contact;
	}

	public String getSummary() {
		return summary;
	}

	/**
	 * Get url of ad on site.
	 */
	public String getUrl() {
		return url;
	}

	public void loadExtras(AdExtrasLoader.ExtrasListener resultHandler) {
		AdExtrasLoader.getInstance().requestExtras(this, resultHandler);
	}

	public AdExtras getExtras() {
		return extras;
	}

	/**
	 * Package-private: the loader's handler sets this on the requesting thread before calling
	 * onLoaded.
	 */
	void setExtras(AdExtras extras) {
		this.extras = extras;
	}

	public static final Creator<Advert> CREATOR = new Creator<Advert>() {
		@Override
		public Advert createFromParcel(Parcel in) {
			return new Advert(in);
		}

		@Override
		public Advert[] newArray(int size) {
			return new Advert[size];
		}
	};
}
