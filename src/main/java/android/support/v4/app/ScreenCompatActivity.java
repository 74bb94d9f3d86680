/*
 * Base activity that builds a custom action bar and a sliding drawer menu once the content view is
 * set. It routes back presses through the drawer, then the current fragment screen, then the
 * subclass, in that order. The fragment in the container is cast to Screen, so it must implement
 * that interface.
 */
package android.support.v4.app;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelbeza.welvelio.R;

public abstract class ScreenCompatActivity extends AppCompatActivity {

    protected static final int CONTAINER_ID = R.id.container;

    /**
     * Both menus and listener must be set before setContentView, since that call hands them to the
     * new DrawerManager.
     */
    protected
    DrawerManager.MenuItem[] menus;
    protected DrawerManager.OnDrawerMenuItemClickListener listener;

    private ActionBarManager actionBar;
    private DrawerManager drawer;

    private final View.OnClickListener navigator = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            drawer.toggle();
        }
    };

    /**
     * Inflates the screen's action bar layout if it changed, lets the screen bind it, then wires
     * any view with id actionbar_navigation_icon to toggle the drawer.
     */
    protected void changeSupportActionBar(Screen screen) {
        View customView = actionBar.setCustomLayout(screen.getCustomActionBarLayout());
        screen.activateSupportActionBar(customView);
        View navigationIcon = customView.findViewById(R.id.actionbar_navigation_icon);
        if (navigationIcon != null) {
            navigationIcon.setOnClickListener(navigator);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        actionBar = new ActionBarManager(this);
        drawer = new DrawerManager(this, menus, listener);
    }

    @Override
    public void onBackPressed() {
        Screen screen = (Screen) getSupportFragmentManager().findFragmentById(R.id.container);

        // An open drawer only closes; otherwise the screen, then the subclass, can each consume
        // the press by returning false, and only when both return true does the default back
        // action run.
        if (!drawer.closeIfOpen() && screen.onBackPressed() && onContinueBackPressed()) {
            super.onBackPressed();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    protected abstract boolean onContinueBackPressed();

}
