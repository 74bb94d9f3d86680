package com.pelbeza.welvelio;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.pelbeza.common.SettingsHolder;
import com.pelbeza.welvelio.stub.AdSiteServer;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the ads site stand-in on a free loopback port and points the JVM's HTTP proxy at it, so
 * the city domains of the database reach it.
 */
public class AdSite extends ExternalResource {

    private AdSiteServer server;

    @Override
    protected void before() throws Throwable {
        // A fresh app per test: the model singletons would keep an earlier test's Context, and
        // ImageLoader needs the permissions that an install grants.
        for (String name : new String[] {"common.SettingsHolder", "common.ImageCache", "welvelio.model.CityRepository",
                "welvelio.model.BackpageStore", "welvelio.model.SearchHistory"}) {
            // Each listed class needs a static field named instance; after a rename every test
            // fails here.
            Field instance = Class.forName("com.pelbeza." + name).getDeclaredField("instance");
            instance.setAccessible(true);
            // Null, so the next getInstance builds on this test's app.
            instance.set(null, null);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        server = new AdSiteServer();
        // Port 0 lets the system pick a free port; start returns it.
        int port = server.start(0);
        // JVM-wide properties read by HttpURLConnection: plain HTTP from the whole process goes to
        // this server, HTTPS does not.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared so later tests in the same JVM connect directly.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Saves the search cities as the location screen does: their ids, comma-separated.
     */
    public static void saveCities(String cityIds) {
        SettingsHolder.getInstance(RuntimeEnvironment.getApplication()).getPreferences().setCityIds(cityIds);
    }

    /**
     * Runs the main looper until the condition holds, while background work goes on; fails after
     * ten seconds.
     */
    public static void idleUntil(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            // Moves the looper clock on 100ms and runs the main-thread tasks due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Real time for background threads to get on.
            Thread.sleep(20);
        }
    }

    /**
     * Waits until the activity's result list holds the given number of rows, and returns it.
     */
    public static RecyclerView waitForRows(final Activity activity, final int rows) throws InterruptedException {
        // Looked up on each check, since a reload may put a new list on screen.
        idleUntil(new Condition() {
            @Override
            public boolean holds() {
                // The list must have an adapter by the first check, or this throws.
                return ((RecyclerView) activity.findViewById(R.id.listview)).getAdapter().getItemCount() == rows;
            }
        });
        return (RecyclerView) activity.findViewById(R.id.listview);
    }

    public interface Condition {
        boolean holds();
    }
}
