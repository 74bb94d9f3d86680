package android.support.v4.app;

import android.view.View;

import com.pelbeza.welvelio.R;

/**
 * Support Fragment with the Screen defaults: the plain action bar with a title, nothing to set up
 * on it, and back presses left to the activity. It needs no particular host, so it also works in
 * an activity that never asks for the Screen methods.
 */
public abstract class ScreenFragment extends Fragment implements Screen {

    @Override
    public int getCustomActionBarLayout() {
        // A title-only layout, so a fragment with no action bar of its own need not override this.
        return R.layout.actionbar_plain_vanilla;
    }

    @Override
    public void activateSupportActionBar(View customView) {
    }

    @Override
    public boolean onBackPressed() {
        // True leaves the back press to the activity.
        return true;
    }
}
