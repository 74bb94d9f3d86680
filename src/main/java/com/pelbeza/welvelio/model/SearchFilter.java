package com.pelbeza.welvelio.model;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Represents a search filter including the filter values and how it can be displayed.
 */
public interface SearchFilter extends Parcelable {
    /**
     * Defines the widget with label and title for building filter widget (s) for this
     * filter.
     */
    public static interface FilterWidget {
        /**
         * Label and value shown in one widget of the filter's UI.
         */
        public String getLabel();
        public void setLabel(String label);
        public String getValue();
        /** gets the layout resource Id for the widget UI */
        public int getLayoutId();
        /** gets the Id of the widget in its UI */
        public int getTitleId();
        /** Creates the UI for this widget. */
        View inflateView(LayoutInflater inflater, ViewGroup filters);
    }
    /**
     * Creates a view in the given {@code parent} for the filter.
     * @param inflater {@code LayoutInflater} inflater for the activity/fragment that is creating
     *                                       the view.
     * @param parent {@code ViewGroup} view group that will host the widget created by this
     *                                {@code SearchFilter}
     * @param listener {@code OnClickListener} click listener for the widget(s) (if any) in
     *                                         the view.
     */
    void createView(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener);

    /**
     * Creates a view in the given {@code parent} for the filter.
     * @param inflater {@code LayoutInflater} inflater for the activity/fragment that is creating
     *                                       the view.
     * @param parent {@code ViewGroup} view group that will host the widget created by this
     *                                {@code SearchFilter}
     * @param listener {@code OnClickListener} click listener for the widget(s) (if any) in
     *                                         the view.
     * @param startWidgetIndex Start index of the position to put the view into {@code parent}
     */
    void createViewAt(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener, int startWidgetIndex);
    /**
     * Gets a summary of the search filter to be shown in a user interface.
     */
    FilterSummary getSummary();
    /**
     * Sets the query.
     * @param query {@code String} query that should be searched for the adverts.
     */
    void setQuery(String query);

    /**
     * A plain holder of two display strings with nothing to validate, so either string may be
     * null.
     */
    class FilterSummary {
        public final String title;
        public final String subtitle;

        public FilterSummary(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
