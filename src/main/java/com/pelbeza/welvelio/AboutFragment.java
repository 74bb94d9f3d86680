/*
 * Shows the about screen as a preference list built from a resource, sets a plain action bar with
 * a fixed title, and sends clicks on four keyed entries to the shared Analytics instance. The like
 * entry starts disabled when Analytics already reports the app as liked, and the like callback
 * disables it again once liking succeeds.
 */
package com.pelbeza.welvelio;

import android.os.Bundle;
import android.preference.Preference;
import android.support.v4.app.PreferenceFragment;
import android.support.v4.app.Screen;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.common.Analytics;

public class AboutFragment extends PreferenceFragment implements Screen {

    @Override
    public int getCustomActionBarLayout() {
        return R.layout.actionbar_plain_vanilla;
    }

    @Override
    public void activateSupportActionBar(View supportActionBar) {
        ((TextView) supportActionBar.findViewById(R.id.actionbar_title))
                .setText("About This App!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be inflated before the findPreference calls below, because those look
        // entries up by key and get null for a key that is not in the resource.
        addPreferencesFromResource(R.layout.aboutscreen_container);

        /*  If this app has already been marked as liked, disable this button */
        findPreference("like_rate").setEnabled(!Analytics.getInstance(getActivity()).isLiked());

        findPreference("like_rate").setOnPreferenceClickListener(preferenceClickListener);
        findPreference("share_app").setOnPreferenceClickListener(preferenceClickListener);
        findPreference("feed_back").setOnPreferenceClickListener(preferenceClickListener);
        findPreference("website_link").setOnPreferenceClickListener(preferenceClickListener);

    }


    /**
     * One listener serves all four entries and chooses the action by preference key; a key that no
     * case matches does nothing.
     */
    private final Preference.OnPreferenceClickListener preferenceClickListener
            = new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            switch (preference.getKey()) {
                case "like_rate":
                    // The entry is disabled only when the callback reports success, so a like that
                    // never completes leaves it enabled and clickable.
                    Analytics.getInstance(getActivity()).likeApp(new Analytics.AnalyticsCallback() {
                        @Override
                        public void onLiked() {
                            /* We've marked this app as liked, so disable this button now */
                            findPreference("like_rate").setEnabled(false);
                        }
                    });
                    break;
                case "share_app":
                    Analytics.getInstance(getActivity()).shareApp();
                    break;
                case "feed_back":
                    Analytics.getInstance(getActivity()).sendFeedback();
                    break;
                case "website_link":
                    Analytics.getInstance(getActivity()).openWebsite();
                    break;
            }

            // Returning false reports the click as not consumed, so the preference's own default
            // click handling still runs after the chosen action.
            return false;
        }
    };

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
