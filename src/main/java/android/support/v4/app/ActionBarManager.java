/*
 * Installs the activity's toolbar as its support action bar with only a custom view shown, with
 * title, logo, home and up hidden. It then swaps that custom view by layout resource, inflating a
 * new view only when the requested resource differs from the last one set.
 */
package android.support.v4.app;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbeza.welvelio.R;

public final class ActionBarManager {

    /**
     * -1 marks that no custom layout has been set yet, so the first setCustomLayout call inflates
     * unless it is itself passed -1.
     */
    private int currLayoutResId = -1;

    private AppCompatActivity activity;
    private ActionBar bar;

    public ActionBarManager(AppCompatActivity activity) {
        this.activity = activity;
        // The activity's content view must already hold the toolbar view; ScreenCompatActivity
        // creates this manager right after its setContentView.
        activity.setSupportActionBar((Toolbar) activity.findViewById(R.id.support_action_toolbar));
        bar = activity.getSupportActionBar();
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayUseLogoEnabled(false);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowHomeEnabled(false);
        bar.setDisplayShowCustomEnabled(true);
    }

    public View setCustomLayout(int currLayoutResId) {
        // Repeated calls with the same id skip inflation and return the existing custom view, so
        // views and listeners already bound in it are kept.
        if (this.currLayoutResId != currLayoutResId) {
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(activity).inflate(currLayoutResId, null);
            bar.setCustomView(view, params);
            bar.setElevation(10);
            this.currLayoutResId = currLayoutResId;
        }
        return bar.getCustomView();
    }

}
