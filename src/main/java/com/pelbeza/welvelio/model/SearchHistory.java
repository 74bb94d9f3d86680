package com.pelbeza.welvelio.model;

import android.content.Context;

import com.pelbeza.common.NetworkUtils;

import java.util.Date;
import java.util.List;

/**
 * Process-wide history of saved searches, kept in the same database as the rest of the model and
 * opened and closed around every call.
 */
public class SearchHistory {

    private static SearchHistory instance;
    private final BackpageDatabase database;
    private final Context context;

    private SearchHistory(final Context context) {
        this.context = context;
        database = new BackpageDatabase(context);
    }

    /**
     * The first caller's context is kept for the life of the process, so later contexts passed in
     * are ignored.
     */
    public static synchronized SearchHistory getInstance(final Context context) {
        if (instance == null) {
            instance = new SearchHistory(context);
        }
        return instance;
    }

    public List<SearchRecord> getSearches() {
        database.openForRead();
        List<SearchRecord> results = database.getSearches();
        database.close();
        return results;
    }

    public SearchBuilder getSearch(final long id) {
        database.openForRead();
        SearchBuilder results = database.getSearch(id);
        database.close();
        return results;
    }

    /**
     * output must hold at least two entries: output[0] is serialized with the search and output[1]
     * becomes the shown location names.
     */
    public boolean saveSearch(final SearchBuilder search, final String[] output) {
        byte[] bytes = SearchBuilder.toBytes(search, output[0]);
        SearchRecord record = new SearchRecord();
        // The search's own timestamp is the record id, so it is what getSearch and deleteSearch
        // expect later.
        record.id = search.getTimestamp();
        record.locationNames = output[1];
        record.queryText = search.getKeyword();
        record.categoryName = search.getCategory().name;
        record.timestamp = System.currentTimeMillis();
        // Key built from the category, location names and query, so two saves of the same search
        // produce the same key even though their ids differ.
        String uniqueId = String.valueOf((record.categoryName + record.locationNames + record.queryText).hashCode());
        database.openForWrite();
        boolean returnValue = database.saveSearch(record, bytes, uniqueId);
        database.close();
        return returnValue;
    }

    public boolean deleteSearch(final long id) {
        database.openForWrite();
        boolean result = database.removeSearch(id);
        database.close();
        return result;
    }

    /**
     * Removes every saved search and returns how many there were.
     */
    public int removeAllSearches() {
        database.openForRead();
        int result = database.removeAllSearches();
        database.close();
        return result;
    }

    public static boolean canSearch(final SearchBuilder search, final Context context) {
        return search.canSearch(context) && NetworkUtils.isNetworkAvailable(context);
    }

    public static class SearchRecord {

        public long id;
        public String locationNames;
        public String queryText;
        public long timestamp;
        public String categoryName;

        public String formatDate() {
            return TimeAgoFormatter.timeAgo(new Date(timestamp));
        }

        /**
         * Null and empty query texts both show as "(None)".
         */
        public String getQueryTextOrDefault() {
            return (queryText != null && !queryText.equals("")) ? queryText : "(None)";
        }

    }

}
