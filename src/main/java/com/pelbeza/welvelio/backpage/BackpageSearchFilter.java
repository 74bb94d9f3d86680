/*
 * Builds the query part of a category search from a keyword and optional filter widgets chosen by
 * the category's database row. The constructor reads the row's adult_notice, category_layout and
 * f0 to f2 columns. It enables filter i where the column is positive and filterFlags allows it,
 * and creates that widget by reflection. getSummary joins the layout, the encoded keyword and each
 * widget's label. createView draws enabled widgets inline, or as buttons that createViewAt later
 * expands. Parceling saves the keyword, layout, notice, enabled mask and one string per enabled
 * widget.
 */
package com.pelbeza.welvelio.backpage;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.welvelio.R;
import com.pelbeza.welvelio.model.BackpageDatabase;
import com.pelbeza.welvelio.model.Categories;
import com.pelbeza.welvelio.model.SearchFilter;
import com.rey.material.widget.Button;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BackpageSearchFilter implements SearchFilter {

	/**
	 * Index i here matches column "f"+i and enabled[i]. Each class needs a public no-argument
	 * constructor for newInstance.
	 */
	private static Class[] filterClasses = new Class[] 
			{ PriceFilter.class, BedroomsFilter.class, PetsFilter.class};
	/**
	 * A zero at index i disables that filter for every category, whatever the database says.
	 */
	private static int[] filterFlags = new int[] { 1, 1, 1 };
	private static final int FILTER_COUNT = 3;

	private String keyword;
	private final String layout;
	private final int adultNotice;
	private final boolean[] enabled;
	private final SparseArray<FilterWidget> sections;

	public BackpageSearchFilter(Context context, Categories.Category category) {
		enabled = new boolean[FILTER_COUNT];
		sections = new SparseArray<FilterWidget>();

		BackpageDatabase database = new BackpageDatabase(context);
		database.openForRead();
		// Values are read without moving the cursor, so queryCategoryRaw must return it already
		// positioned on the category's row.
		Cursor c = database.queryCategoryRaw(category.getCategoryId());

		adultNotice = c.getInt(c.getColumnIndex("adult_notice"));
		// Categories with an adult notice always use the gallery layout, whatever category_layout
		// holds.
		if (adultNotice > 0) {
			layout = "gallery";
		} else {
			layout = c.getString(c.getColumnIndex("category_layout"));
		}
		for (int i = 0; i < FILTER_COUNT; i++) {
			enabled[i] = c.getInt(c.getColumnIndex("f" + i)) > 0 && filterFlags[i] > 0;
		}
		c.close();
		database.close();

		try {
			for (int i = 0; i < FILTER_COUNT; i++) {
				if (enabled[i]) {
					// An instantiation error ends the loop, leaving later enabled slots without a
					// widget.
					sections.append(i, (FilterWidget) filterClasses[i].newInstance());
				}
			}
		} catch (InstantiationException ex) {
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			ex.printStackTrace();
		}
	}

	BackpageSearchFilter(Parcel in) {
		enabled = new boolean[FILTER_COUNT];
		sections = new SparseArray<FilterWidget>();

		keyword = in.readString();
		layout = in.readString();
		adultNotice = in.readInt();
		// Expects exactly FILTER_COUNT booleans. After them, one value is read per enabled filter
		// in index order, as writeToParcel writes them.
		in.readBooleanArray(enabled);

		try {
			for (int i = 0; i < FILTER_COUNT; i++) {
				if (enabled[i]) {
					FilterWidget section = (FilterWidget) filterClasses[i].newInstance();
					section.setLabel(in.readString());
					sections.append(i, section);
				}
			}
		} catch (InstantiationException ex) {
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void setQuery(String query) {
		// A null or empty query sets keyword to empty text, so buildQueryString adds nothing for
		// it.
		if (query == null || query.equals("")) {
			keyword = "";
		} else {
			// Form-encoded: spaces become '+', so "two bed" gives "&keyword=two+bed", and '&', '#'
			// or '=' stay inside the keyword.
			try {
				keyword = "&keyword=" + URLEncoder.encode(query, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public FilterSummary getSummary() {
		return new FilterSummary(buildQueryString(), layout);
	}

	private String buildQueryString() {
		// Result looks like "&layout=gallery&keyword=x" followed by each widget's label in index
		// order.
		String query = "&layout=" + layout;
		query += keyword;
		// SparseArray keeps its keys sorted, so valueAt walks the widgets in filter index order.
		for (int i = 0; i < sections.size(); i++) {
			query += sections.valueAt(i).getLabel();
		}
		return query;
	}

	@Override
	public void createView(LayoutInflater inflater, ViewGroup container, View.OnClickListener clickListener) {
		for (int i = 0; i < sections.size(); i++) {
			FilterWidget section = sections.valueAt(i);
			// A negative layout id means the widget draws inline. Otherwise a placeholder button
			// is shown, taking the layout id as its view id, so a click can be routed to
			// createViewAt with that id.
			if (section.getLayoutId() < 0) {
				section.inflateView(inflater, container);
			} else {
				View outer = inflater.inflate(R.layout.filter_outer, container, true);
				Button loader = (Button) outer.findViewById(R.id.f_load_inner);
				loader.setId(section.getLayoutId());
				loader.setText(section.getTitleId());
				loader.setOnClickListener(clickListener);
			}
		}
	}

	@Override
	public void createViewAt(LayoutInflater inflater, ViewGroup container, View.OnClickListener clickListener, int viewId) {
		for (int i = 0; i < sections.size(); i++) {
			FilterWidget section = sections.valueAt(i);
			if (section.getLayoutId() == viewId) {
				// Replaces the container's content with the chosen widget, and the f_load_outer
				// view inside it gets the click listener.
				container.removeAllViews();
				View outer = section.inflateView(inflater, container);
				outer.findViewById(R.id.f_load_outer).setOnClickListener(clickListener);
				break;
			}
		}
	}

	public void prepare() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(keyword);
		dest.writeString(layout);
		dest.writeInt(adultNotice);
		dest.writeBooleanArray(enabled);
		for (int i = 0; i < FILTER_COUNT; i++) {
			if (enabled[i]) {
				// Writes one getValue string per enabled filter, in index order, matching the
				// reads in the Parcel constructor.
				dest.writeString(sections.get(i).getValue());
			}
		}
	}

	public static final Parcelable.Creator<BackpageSearchFilter> CREATOR = new Parcelable.Creator<BackpageSearchFilter>() {
		@Override
		public BackpageSearchFilter createFromParcel(Parcel in) {
			return new BackpageSearchFilter(in);
		}

		@Override
		public BackpageSearchFilter[] newArray(int size) {
			return new BackpageSearchFilter[size];
		}
	};
}
