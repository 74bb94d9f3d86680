/*
 * Holds the detail of one ad fetched from its page: body, contact links, images, dates, location,
 * tags and redirect target, plus a status code and a flags byte that the loader sets. The loader
 * and the page parser fill the package-private fields directly, and readers use the getters. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, with a
 * presence byte guarding the optional coordinate. Any added field must go into both methods at the
 * same position.
 */
package com.pelbeza.welvelio.backpage;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.welvelio.model.Coordinate;
import com.pelbeza.welvelio.model.TimeAgoFormatter;

import java.util.Date;

public class AdExtras implements Parcelable {

	/**
	 * Codes stored in status, where 0 means no error. The loader refetches extras whose status is
	 * above STATUS_REMOVED and keeps the rest.
	 */
	public static final int STATUS_REMOVED = 1;
	public static final int STATUS_BLOCKED = 2;
	public static final int STATUS_PARSE_FAILED = 3;
	public static final int STATUS_NO_RESPONSE = 4;

	/**
	 * status is neither written nor read by the parcel methods, so an instance rebuilt from a
	 * parcel always has status 0.
	 */
	public int status = 0;
	/**
	 * The loader sets this to 1 when the ad's data was obtained or the ad was found removed.
	 */
	public byte flags = 0;
	String body;
	String location;
	String[] emailLinks, phoneNumbers;
	String replyUrl;
	String reportUrl;
	String[] imageUrls;
	Date postedDate, updatedDate;
	Coordinate coordinate;
	String[] tags;
	String redirectUrl;

	AdExtras() {
	}

	AdExtras(Parcel in) {
		flags = in.readByte();
		body = in.readString();
		location = in.readString();
		emailLinks = in.createStringArray();
		phoneNumbers = in.createStringArray();
		replyUrl = in.readString();
		reportUrl = in.readString();
		imageUrls = in.createStringArray();
		postedDate = (Date) in.readSerializable();
		updatedDate = (Date) in.readSerializable();
		// Presence byte from writeToParcel: nonzero means a Coordinate follows, and zero leaves
		// coordinate null.
		if (in.readByte() != 0) {
			coordinate = in.readParcelable(Coordinate.class.getClassLoader());
		}
		tags = in.createStringArray();
		redirectUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte(this.flags);
		dest.writeString(body);
		dest.writeString(location);
		dest.writeStringArray(emailLinks);
		dest.writeStringArray(phoneNumbers);
		dest.writeString(replyUrl);
		dest.writeString(reportUrl);
		dest.writeStringArray(imageUrls);
		dest.writeSerializable(postedDate);
		dest.writeSerializable(updatedDate);
		dest.writeByte((byte) (coordinate != null ? 0x01 : 0x00));
		if (coordinate != null) {
			dest.writeParcelable(coordinate, flags);
		}
		dest.writeStringArray(tags);
		dest.writeString(this.redirectUrl);
	}

	public String getBody() {
		return body;
	}

	public String getLocation() {
		return location;
	}

	public String[] getEmailLinks() {
		return emailLinks;
	}

	public String[] getPhoneNumbers() {
		return phoneNumbers;
	}

	public String getReplyUrl() {
		return replyUrl;
	}

	public String getReportUrl() {
		return reportUrl;
	}

	public String[] getImageUrls() {
		return imageUrls;
	}

	/**
	 * Returns empty text when no posted date was parsed.
	 */
	public String getPostedText() {
		return postedDate == null ? "" : TimeAgoFormatter.format(postedDate);
	}

	public String getUpdatedText() {
		return updatedDate == null ? null : updatedDate == null ? ""
				: TimeAgoFormatter.format(updatedDate);
	}

	public Coordinate getCoordinate() {
		return coordinate;
	}

	public String[] getTags() {
		return tags;
	}

	static void prepare(AdExtras extras) {

	}

	public static final Creator<AdExtras> CREATOR = new Creator<AdExtras>() {
		@Override
		public AdExtras createFromParcel(Parcel in) {
			return new AdExtras(in);
		}

		@Override
		public AdExtras[] newArray(int size) {
			return new AdExtras[size];
		}
	};
}
