package com.welvelio.android.screen;

import android.support.v4.app.FragmentActivity;

/**
 * Activity that hosts ScreenFragments; the subclass supplies its ScreenManager, made once on
 * first use.
 */
public abstract class ScreenCompatActivity extends FragmentActivity {

    private ScreenManager screenManager;

    protected abstract ScreenManager createScreenManager();

    public ScreenManager getScreenManager() {
        // Made on the first call and reused after. Not synchronized, so call it from one thread.
        if (screenManager == null) {
            screenManager = createScreenManager();
        }
        return screenManager;
    }
}
