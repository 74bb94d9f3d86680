// Stand-in for the support-Fragment preference screen of a library not served here
// (android.support.v4.app.PreferenceFragment), written from what AboutFragment and
// SettingsFragment call: addPreferencesFromResource(int) and findPreference(CharSequence).
package android.support.v4.app;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Inflates preference XML with the framework's PreferenceManager and lists it in a ListView; a
 * click on a row reaches that preference's click listener. The PreferenceManager constructor and
 * inflateFromResource are hidden framework members; the API jar of this build (android-all) has
 * them public, so they are called directly.
 */
public abstract class PreferenceFragment extends Fragment {

    /**
     * First request code the manager hands to preferences that start activities for a result.
     */
    private static final int FIRST_REQUEST_CODE = 100;

    private PreferenceManager preferenceManager;
    private PreferenceScreen preferenceScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(getActivity(), FIRST_REQUEST_CODE);
    }

    /**
     * Must be called from onCreate, after super.onCreate; the preferences are shown when the view
     * is made.
     */
    public void addPreferencesFromResource(int preferencesResId) {
        preferenceScreen = preferenceManager.inflateFromResource(getActivity(), preferencesResId,
                preferenceScreen);
    }

    public Preference findPreference(CharSequence key) {
        return preferenceScreen.findPreference(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        preferenceScreen.bind(listView);
        return listView;
    }
}
