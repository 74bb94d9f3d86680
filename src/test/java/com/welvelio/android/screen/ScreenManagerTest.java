/*
 * Drives a ScreenManager through a bare host activity whose manager turns any requested id into a
 * Page holding that id, so each assertion can tell screens apart by the id of the fragment in
 * android.R.id.content. Every navigation call is followed by executePendingTransactions, so the
 * fragment lookup and the back stack count reflect that call before the asserts run.
 */
package com.welvelio.android.screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Root, two screens (the second opened from the first through its activity), back to the root,
 * and back to it once more with arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenManagerTest {

    public static class Host extends ScreenCompatActivity {
        @Override
        protected ScreenManager createScreenManager() {
            return new ScreenManager(this, android.R.id.content) {
                @Override
                protected Fragment createScreen(int screenId) {
                    Page page = new Page();
                    page.id = screenId;
                    return page;
                }
            };
        }
    }

    public static class Page extends ScreenFragment {
        int id;

        @Override
        public boolean isActive() {
            // Only screen 2 reports itself inactive, so isCurrentScreenActive can be checked both
            // ways: false while 2 is shown, true once 3 replaces it.
            return id != 2;
        }
    }

    @Test
    public void screensReplaceEachOtherAboveTheRoot() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        ScreenManager screens = host.getScreenManager();

        screens.showRoot();
        fm.executePendingTransactions();
        Page root = shown(fm);
        assertEquals(0, root.id);
        assertEquals(0, fm.getBackStackEntryCount());

        screens.showScreen(2);
        fm.executePendingTransactions();
        assertEquals(2, shown(fm).id);
        assertFalse(screens.isCurrentScreenActive());

        // Screen 3 is requested through the shown Page's own manager, yet the test expects one
        // back stack entry afterwards, so 3 replaces 2 instead of stacking on it.
        shown(fm).getScreenManager().showScreen(3);
        fm.executePendingTransactions();
        assertEquals(3, shown(fm).id);
        assertTrue(screens.isCurrentScreenActive());
        assertEquals(1, fm.getBackStackEntryCount());

        screens.showRoot();
        fm.executePendingTransactions();
        // assertSame means the root is expected to be the instance created first, not a new Page,
        // and the back stack is emptied.
        assertSame(root, shown(fm));
        assertEquals(0, fm.getBackStackEntryCount());

        // back to the root, now with arguments for it
        screens.showScreen(2);
        fm.executePendingTransactions();
        Bundle args = new Bundle();
        args.putString("city", "303");
        // Id 0 is the root's id, so this expects the arguments to land on the existing root
        // instance rather than on a new fragment.
        screens.showScreenWithArgs(0, args);
        fm.executePendingTransactions();
        assertSame(root, shown(fm));
        assertEquals("303", root.getArguments().getString("city"));
    }

    private static Page shown(FragmentManager fm) {
        return (Page) fm.findFragmentById(android.R.id.content);
    }
}
