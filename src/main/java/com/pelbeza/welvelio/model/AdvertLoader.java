/*
 * Loads adverts for one or more locations in a single search, with one PageUrlBuilder per location
 * and the whole array passed to the shared AdSearchLoader. Results come back through
 * LoaderCallback in builder order. handleResults moves each matching builder one page forward and
 * appends the combined adverts to an observable list. start rewinds every builder and sets
 * loading, while refresh continues from the pages already reached.
 */
package com.pelbeza.welvelio.model;

import android.util.Log;

import com.pelbeza.welvelio.backpage.AdSearchLoader;
import com.pelbeza.welvelio.backpage.Advert;

import java.util.ArrayList;
import java.util.List;

public class AdvertLoader {
    private final PageUrlBuilder[] transporters;
    private final ObservableAdvertList adverts;
    private final Summary summary;
    private final LoaderCallback callback;
    private static final String TAG = AdvertLoader.class.getSimpleName();
    /**
     * Replaced by every start or refresh, so callbacks from an earlier search report to the latest
     * listener.
     */
    LoadListener listener;
    /**
     * Set by start and cleared once a batch is added, so only the first batch after start reaches
     * addAdverts with true.
     */
    boolean loading = false;

    public ObservableAdvertList getAdverts() {
        return adverts;
    }

    /**
     * locations must hold at least one entry, because buildSummary reads locations[0]; builder i
     * serves locations[i].
     */
    AdvertLoader(final LocationCategory[] locations, final SearchFilter.FilterSummary searchFilter) {
        callback = new LoaderCallback();
        transporters = new PageUrlBuilder[locations.length];

        for (int i = 0; i < locations.length; ++i) {
            transporters[i] = new PageUrlBuilder(locations[i], searchFilter);
        }

        adverts = new ObservableAdvertList();
        summary = buildSummary(locations);
    }

    public Summary getSummary() {
        return summary;
    }

    private Summary buildSummary(final LocationCategory[] locations) {
        Summary summary = new Summary();
        summary.title = locations[0].getCategoryName();

        if (locations.length > 1) {
            // For example, three locations give the subtitle "3 places".
            summary.subtitle = locations.length + " places";
        } else {
            summary.subtitle = locations[0].getCityName();
        }

        return summary;
    }

    public void start(final LoadListener listener) {
        this.listener = listener;
        loading = true;

        // Rewinding first makes the search begin again at each location's first page.
        for (PageUrlBuilder builder : transporters) {
            builder.reset();
        }

        AdSearchLoader.getInstance().search(transporters, callback);
    }

    public void refresh(final LoadListener listener) {
        this.listener = listener;
        AdSearchLoader.getInstance().search(transporters, callback);
    }

    private void handleResults(final AdSearchLoader.SearchResult[] results) {
        List<Advert> viewAdverts = new ArrayList<>();

        // Results are paired with builders by index, so an array of any other length is dropped
        // whole: nothing is added and loading stays set.
        if (results == null || results.length != transporters.length) {
            Log.e(TAG, "Invalid transporters!");
            return;
        }

        for (int i = 0; i < results.length; ++i) {
            // only take results that answer the page currently requested
            if (results[i] != null &&
                    !results[i].failed &&
                    (results[i].query == null || results[i].query.equals(transporters[i].currentUrl))) {
                // An accepted result shifts its builder by one page: the queued next page becomes
                // current and the result's label becomes the new next page.
                transporters[i].currentUrl = transporters[i].nextPage;
                transporters[i].nextPage = results[i].label;

                if (results[i].adverts != null) {
                    viewAdverts.addAll(results[i].adverts);
                }

                // Marked failed once used, so the same result object seen again through
                // onProgress, onResults or onCancelled does not advance the builder a second time
                // or add its adverts twice.
                results[i].failed = true;
            }
        }

        adverts.addAdverts(viewAdverts, loading);
        loading = false;
    }

    public static class Summary {
        public String title;
        public String subtitle;
    }

    public interface LoadListener {
        void onLoaded();

        void onError();
    }

    private class LoaderCallback implements AdSearchLoader.ResultListener {
        @Override
        public void onResults(final AdSearchLoader.SearchResult[] results) {
            handleResults(results);

            if (listener != null) {
                listener.onLoaded();
            }
        }

        @Override
        public void onProgress(final AdSearchLoader.SearchResult[] results) {
            // Progress batches add adverts without notifying the listener; only final results
            // (onLoaded) or a cancel (onError) do.
            handleResults(results);
        }

        @Override
        public void onCancelled(final AdSearchLoader.SearchResult[] results) {
            handleResults(results);

            if (listener != null) {
                listener.onError();
            }
        }
    }
}
