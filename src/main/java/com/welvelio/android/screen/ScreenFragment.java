package com.welvelio.android.screen;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Fragment shown by a ScreenManager; it can only be attached to a ScreenCompatActivity.
 */
public abstract class ScreenFragment extends Fragment implements ScreenCheck {

    /**
     * The cast holds because onAttach rejects any other activity type.
     */
    protected ScreenManager getScreenManager() { return ((ScreenCompatActivity) getActivity()).getScreenManager(); }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails at attach time, so the cast in getScreenManager cannot fail later.
        if (!(activity instanceof ScreenCompatActivity)) {
            throw new IllegalStateException("Can only attach ScreenFragment to ScreenCompatActivity");
        }
    }

    @Override
    public boolean isActive() {

        // Default to true
        return true;
    }

}
