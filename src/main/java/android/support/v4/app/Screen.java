/*
 * Contract that a fragment shown in the container implements to supply its action bar layout and
 * handle back presses.
 */
package android.support.v4.app;

import android.view.View;

public interface Screen {

    void activateSupportActionBar(View customView);
    int getCustomActionBarLayout();
    boolean onBackPressed();

}
