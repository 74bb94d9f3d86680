/*
 * Collects a search's keyword, category and filter, then turns them into an AdvertLoader with one
 * LocationCategory per city, saving the search to SearchHistory on each build. setCategory must
 * run before build, because it creates the filter that build uses. Cities come from queryText when
 * one was restored from a Parcel or bytes, and otherwise from CityRepository's saved list. toBytes
 * lets the caller write a given query text in place of the instance's own.
 */
package com.pelbeza.welvelio.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.welvelio.backpage.BackpageSearchFilter;
import com.pelbeza.welvelio.model.Categories.Category;
import com.pelbeza.welvelio.model.Locations.City;

import java.util.List;

/**
 * Builds an {@link AdvertLoader} for a search.
 */
public final class SearchBuilder implements Parcelable {

	private static final String TAG = AdvertLoader.class.getSimpleName();
	private final long timestamp;

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Joins city names with ", " and drops the trailing separator: Boston and Austin give "Boston,
	 * Austin", while an empty list gives an empty string. The first argument is returned first,
	 * followed by the joined names.
	 */
	private static String[] buildQueryArgs(String keyword, List<City> cities) {
		String joinedNames = "";
		for(City city : cities) {
			joinedNames += city.name + ", ";
		}

		if (joinedNames.length() > 0) {
			joinedNames = joinedNames.substring(0, joinedNames.length() - 2);
		}
		return new String[] {keyword, joinedNames};
	}

	private String keyword;
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	private Category category;
	public Category getCategory() {
		return category;
	}
	public void setCategory(Context context, Category category) {
		this.category = category;
		// create a new filter based on the category
		filter = new BackpageSearchFilter(context, category);
	}

	/** The advert filter. */
	private SearchFilter filter;
	public SearchFilter getFilter() {
		return filter;
	}
	/**
	 * Builds an advert loader based on current values.
	 * @param context Activity's context
	 * @return the loader for the selected category and cities
	 */
	public AdvertLoader build(Context context) {
		// Needs setCategory to have run, because filter is created only there.
		filter.setQuery(keyword);
		CityRepository cityRepository = CityRepository.getInstance(context);
		List<City> cities;
		String qs;
		// A restored queryText is parsed back into cities; otherwise the saved cities are loaded
		// and turned into the query string with joinCityIds.
		if (queryText != null) {
			qs = queryText;
			cities = cityRepository.parseCities(qs);
		} else {
			cities = cityRepository.loadCities();
			qs = cityRepository.joinCityIds(cities);
		}
		// History receives this builder plus the query string and the joined city names.
		SearchHistory.getInstance(context).saveSearch(this, buildQueryArgs(qs, cities));
		// One entry per city, all sharing the same category; with no cities the loader gets an
		// empty array.
		LocationCategory[] catSpec = new LocationCategory[cities.size()];
		for(int i = 0; i < cities.size(); ++i) {
			catSpec[i] = new LocationCategory();
			catSpec[i].category = category;
			catSpec[i].city = cities.get(i);
		}
		return new AdvertLoader(catSpec, filter.getSummary());
	}

	private final String queryText;

	/**
	 * Checks if this search can be performed.
	 * @param context {@code Context} context
	 * @return {@code boolean}
	 */
	boolean canSearch(Context context) {
		// Searchable only with a category and either a restored queryText or at least one saved
		// city.
		return category == null ? false :
				queryText != null ||
				CityRepository.getInstance(context).loadCities().size() > 0;
	}
	public SearchBuilder() {
		// queryText stays null here, so build and canSearch fall back to the saved cities.
		this.timestamp = System.currentTimeMillis();
		this.queryText = null;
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
	SearchBuilder(Parcel in) {
		// Order must match writeFields: timestamp, queryText, keyword, then a flag byte and value
		// for category and again for filter.
		this.timestamp = in.readLong();
		this.queryText = in.readString();
		this.keyword = in.readString();
		if (in.readByte() != 0) {
			this.category = in.readParcelable(Category.class.getClassLoader());
		}
		if (in.readByte() != 0) {
			this.filter = in.readParcelable(BackpageSearchFilter.class.getClassLoader());
		}
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		writeFields(dest, flags, queryText);
	}

	private void writeFields(Parcel dest, int flags, String queryText) {
		dest.writeLong(timestamp);
		dest.writeString(queryText);
		// A null keyword is written as an empty string, so it reads back as empty, not null.
		dest.writeString(keyword == null ? "" : keyword);
		// The flag byte tells the reader whether a value follows, letting a null category or
		// filter round-trip.
		dest.writeByte((byte) (category != null ? 1 : 0));
		if (category != null) {
			dest.writeParcelable(category, flags);
		}
		dest.writeByte((byte) (filter != null ? 1 : 0));
		if (filter != null) {
			dest.writeParcelable(filter, flags);
		}
	}

	/**
	 * Generator for {@code SearchBuilder} instances needed by the Android
	 * framework.
	 */
	public static final Creator<SearchBuilder> CREATOR = new Creator<SearchBuilder>() {

		@Override
		public SearchBuilder createFromParcel(Parcel source) {
			return new SearchBuilder(source);
		}

		@Override
		public SearchBuilder[] newArray(int size) {
			return new SearchBuilder[size];
		}
	};

	/**
	 * Writes with flags 0 and the given queryText instead of this instance's, so fromBytes yields
	 * a builder whose cities come from that text.
	 */
	public static byte[] toBytes(SearchBuilder obj, String queryText) {
		Parcel dest = Parcel.obtain();
		obj.writeFields(dest, 0, queryText);
		byte[] bytes = dest.marshall();
		dest.recycle();
		return bytes;
	}
	public static SearchBuilder fromBytes(byte[] bytes) {
		Parcel src = Parcel.obtain();
		src.unmarshall(bytes, 0, bytes.length);
		// Rewinds after unmarshall so the constructor reads from the start of the data.
		src.setDataPosition(0);
		SearchBuilder obj = new SearchBuilder(src);
		src.recycle();
		return obj;
	}

}
