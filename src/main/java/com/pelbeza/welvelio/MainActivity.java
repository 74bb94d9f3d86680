/*
 * Hosts the main screens in one container and switches between them from a navigation drawer. An
 * instance initializer fills the inherited drawer menu items and a listener that maps item keys to
 * screen types; FragmentNavigator puts a new fragment in the container for each screen and hands
 * it to the action bar as a Screen. Back from any screen other than search brings search back and
 * returns false, while back on search returns true. Resume and pause are reported to Analytics.
 */
package com.pelbeza.welvelio;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DrawerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Screen;
import android.support.v4.app.ScreenCompatActivity;

import com.pelbeza.common.Analytics;

public class MainActivity extends ScreenCompatActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Menu Items for ScreenCompatActivity
     */
    {
        // These inherited fields are set during construction, before any lifecycle call such as
        // onCreate. The keys 0, 1, 2, 5 and 6 must match the cases in the listener below.
        menus = new DrawerManager.MenuItem[] {
                new DrawerManager.MenuItem(0, R.mipmap.navi_home, "Home"),
                new DrawerManager.MenuItem(1, R.mipmap.navi_like, "Favorites"),
                new DrawerManager.MenuItem(2, R.mipmap.navi_history, "Recent Searches"),
                new DrawerManager.MenuItem(5, R.mipmap.navi_settings, "Settings"),
                new DrawerManager.MenuItem(6, R.mipmap.navi_about, "About")

        };

        // The listener reads navigator only when a click arrives; while this block runs,
        // navigator, declared further down, is still null.
        this.listener = new DrawerManager.OnDrawerMenuItemClickListener() {
            @Override
            public void onClick(int key) {
                // A key that no case matches does nothing.
                switch (key) {
                    case 0:
                        navigator.showScreen(ScreenType.SEARCH_SCREEN);
                        break;
                    case 1:
                        navigator.showScreen(ScreenType.FOLLOWING_SCREEN);
                        break;
                    case 2:
                        navigator.showScreen(ScreenType.HISTORY_SCREEN);
                        break;
                    case 5:
                        navigator.showScreen(ScreenType.SETTINGS_SCREEN);
                        break;
                    case 6:
                        navigator.showScreen(ScreenType.ABOUT_SCREEN);
                        break;
                }
            }
        };

    }

    /**
     * Enumerated list of fragment screens accessible in MainActivity
     */
    public enum ScreenType {
        SEARCH_SCREEN("Search"),
        FOLLOWING_SCREEN("Following"),
        HISTORY_SCREEN("History"),
        SETTINGS_SCREEN("Settings"),
        ABOUT_SCREEN("About");

        /**
         * Returned by toString, so HISTORY_SCREEN prints as "History".
         */
        String label;
        ScreenType(String key) {
            this.label = key;
        }

        @Override
        public String toString() {
            return label;
        }

    }


    /**
     * Handles switching between fragments in MainActivity
     */
    class FragmentNavigator {
        /* Tracks if SearchFragment is currently visible */
        private boolean searchShown;

        /**
         * Other app Fragments should be accessed through here
         * @param key Fragment to display
         */
        void showScreen(ScreenType key) {
            // Cleared first and set only in the search branch, so onContinueBackPressed can tell
            // whether search is on top.
            searchShown = false;

            //For ScreenType.SEARCH_SCREEN, launch new SearchFragment
            if (ScreenType.SEARCH_SCREEN.equals(key)) {
                replaceFragment(new SearchFragment());
                searchShown = true;
            }

            //For ScreenType.FOLLOWING_SCREEN, launch new FollowingFragment
            else if (ScreenType.FOLLOWING_SCREEN.equals(key)) {
                replaceFragment(new FollowingFragment());
            }

            //For ScreenType.HISTORY_SCREEN, launch new HistoryFragment
            else if (ScreenType.HISTORY_SCREEN.equals(key)) {
                replaceFragment(new HistoryFragment());
            }

            //For ScreenType.SETTINGS_SCREEN, launch new SettingsFragment
            else if (ScreenType.SETTINGS_SCREEN.equals(key)) {
                replaceFragment(new SettingsFragment());
            }

            //For ScreenType.ABOUT_SCREEN, launch new AboutFragment
            else if (ScreenType.ABOUT_SCREEN.equals(key)) {
                replaceFragment(new AboutFragment());
            }

            //For anything else, default to SearchFragment
            else {
                // Reached only by a key equal to none of the five types, such as null.
                replaceFragment(new SearchFragment());
            }

        }

        /**
         * Use this to display a new SearchFragment
         */
        protected void showSearchScreen() {
            showScreen(ScreenType.SEARCH_SCREEN);
        }

        /**
         * Use this to reset this Activity to display SearchFragment again
         */
        protected void resetToSearchScreen() {
            // Same effect as showSearchScreen: a new SearchFragment replaces the current one.
            showScreen(ScreenType.SEARCH_SCREEN);
        }


        private void replaceFragment(Fragment screenFragment) {
            // Whatever sits in R.id.container is replaced with a fade; commit schedules the change
            // rather than running it at once.
            MainActivity.this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, screenFragment)
                    .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();

            // Every fragment passed in must implement Screen, or this cast throws
            // ClassCastException.
            MainActivity.this.changeSupportActionBar((Screen) screenFragment);
        }

    }

    /**
     * Created during construction, after the initializer block above has run.
     */
    private final FragmentNavigator navigator = new FragmentNavigator();


    /**
     * ACTIVITY LOGIC
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);


        // Runs on every onCreate, so a new SearchFragment replaces any fragment restored by
        // super.onCreate.
        navigator.showSearchScreen();

        new com.c.a.a.c(this, new Handler()).a();

    }


    @Override
    protected boolean onContinueBackPressed() {
        /* Ready to quit if currently viewing SearchFragment */
        if (navigator.searchShown) {
            return true;
        }

        /* User is returning to SearchFragment; set that back on top */
        navigator.resetToSearchScreen();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are each tracked after the matching super call.
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.RESUME_APPLICATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.getInstance(this).track(Analytics.AnalyticsEvent.PAUSE_APPLICATION);
    }
}
