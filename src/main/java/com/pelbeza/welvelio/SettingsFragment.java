/*
 * Preference screen that clears stored searches, followed ads and the two image caches, shows the
 * cache sizes in megabytes, and keeps the row view-size setting in SettingsHolder. onCreate loads
 * the preferences and fills in both cache summaries without clearing anything. It then routes all
 * five clear actions to one shared click listener that switches on the preference key.
 */
package com.pelbeza.welvelio;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.support.v4.app.PreferenceFragment;
import android.support.v4.app.Screen;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbeza.common.ImageCache;
import com.pelbeza.common.SettingsHolder;
import com.pelbeza.welvelio.model.BackpageStore;
import com.pelbeza.welvelio.model.SearchHistory;
import com.welvelio.android.image.ImageLoader;

public class SettingsFragment extends PreferenceFragment implements Screen{


  @Override
  public int getCustomActionBarLayout() {
    return R.layout.actionbar_plain_vanilla;
  }

  @Override
  public void activateSupportActionBar(View actionBar) {
    ((TextView) actionBar.findViewById(R.id.actionbar_title)).setText("Your Preferences");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.layout.settings_activity);

    updateRamCacheSize(false);
    updateImageCacheSize(false);

    findPreference("clear_searches").setOnPreferenceClickListener(clickListener);
    findPreference("clear_following").setOnPreferenceClickListener(clickListener);
    findPreference("clear_image_ram_cache").setOnPreferenceClickListener(clickListener);
    findPreference("clear_image_cache").setOnPreferenceClickListener(clickListener);
    findPreference("clear_all").setOnPreferenceClickListener(clickListener);

    // Shows the stored view size as a list index; AdvertAdapter reads the same value to choose its
    // starting row layout.
    final ListPreference viewSize = (ListPreference) findPreference("view_size");
    viewSize.setValueIndex(SettingsHolder.getInstance(getActivity()).getPreferences().getViewSize());
    viewSize.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
      @Override
      public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The chosen entry value is parsed as an index. Example: picking "2" stores view size 2
        // and selects the third entry.
        int value = Integer.valueOf((String) newValue);
        SettingsHolder.getInstance(getActivity()).getPreferences().setViewSize(value);

        viewSize.setValueIndex(value);
        // Returning false stops the preference from saving newValue itself; the value is kept in
        // SettingsHolder and shown through setValueIndex instead.
        return false;
      }
    });
  }

  /**
   * As a field initializer, it already exists when onCreate registers it on the clear preferences.
   */
  private final Preference.OnPreferenceClickListener clickListener = new Preference.OnPreferenceClickListener() {
    @Override
    public boolean onPreferenceClick(Preference preference) {
      String key = preference.getKey();
      // If no branch sets it, no toast is shown.
      String message = null;

      switch (key) {

        case "clear_searches":
          // The returned count picks the message: 0 gives the nothing-left text, and 4 gives
          // "Removed all 4 searches."
          int searches = SearchHistory.getInstance(getActivity()).removeAllSearches();
          if (searches == 0) {
            message = "You have no more recent searches :D";
          } else {
            message = "Removed all " + searches + " searches.";
          }

          break;
        case "clear_following":
          int follows = BackpageStore.getInstance(getActivity()).clearFollows();

          if (follows == 0) {
            message = "You have not more followed ads :D";
          } else {
            message = "Removed all " + follows + " followed ads.";
          }
          break;
        case "clear_image_ram_cache":
          updateRamCacheSize(true);
          break;
        case "clear_image_cache":
          updateImageCacheSize(true);
          break;
        case "clear_all":
          // Clears everything but sets no message, so this action shows no toast and the counts go
          // unused.
          searches = SearchHistory.getInstance(getActivity()).removeAllSearches();
          follows = BackpageStore.getInstance(getActivity()).clearFollows();
          updateRamCacheSize(true);
          updateImageCacheSize(true);
          break;
      }

      if (message != null)
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
      // Returning false leaves the click open to the preference's default handling.
      return false;
    }
  };

  @Override
  public boolean onBackPressed() {
    return true;
  }

  /**
   * Optionally empties the disk cache, then shows its usage in megabytes with two decimals.
   * Example: 3145728 bytes / 1048576 shows "3.00 MB".
   */
  private void updateImageCacheSize(boolean clear) {
    ImageLoader.MemoryCache cache = ImageCache.getInstance(getActivity()).getMemoryCache();
    if (clear)
      cache.clearDisk();
    String size = String.format("%.2f", (float) cache.getDiskUsage() / 1048576.0f);
    findPreference("clear_image_cache").setSummary("Current cache size = " + size + " MB");
  }

  /**
   * Same pattern for the in-memory cache, using getSize instead of getDiskUsage.
   */
  private void updateRamCacheSize(boolean clear) {
    ImageLoader.MemoryCache cache = ImageCache.getInstance(getActivity()).getMemoryCache();
    if (clear)
      cache.clear();
    String size = String.format("%.2f", (float) cache.getSize() / 1048576.0f);
    findPreference("clear_image_ram_cache").setSummary("Current RAM cache size = " + size + " MB");
  }
}
