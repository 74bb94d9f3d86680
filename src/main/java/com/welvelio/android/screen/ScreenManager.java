package com.welvelio.android.screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Shows one screen at a time in the container. The root is tagged "root" and kept off the back
 * stack; every other screen is tagged "screen" and added to it.
 */
public abstract class ScreenManager {

    /**
     * Returns the fragment to show for an id; 0 means the root.
     */
    protected abstract Fragment createScreen(int screenId);

    private final FragmentManager fragmentManager;
    private final int containerId;

    public ScreenManager(ScreenCompatActivity activity, int containerFragmentId) {
        super();
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerFragmentId;
    }

    public void showRoot() {
        navigate(0, null);
    }

    public void showScreen(int screenId) {
        navigate(screenId, null);
    }

    public void showScreenWithArgs(int screenId, Bundle args) {
        navigate(screenId, args);
    }

    private void navigate(int screenId, Bundle args) {

        // Screen id 0 is the root screen
        boolean isRootFragment = screenId == 0;

        // All screen transitions happen in one animation
        int transitionStyle = android.support.v4.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE;

        if (isRootFragment) {

            // Find if root fragment has been initialised
            Fragment rootFragment = fragmentManager.findFragmentByTag("root");

            // The root is created only once; later calls reuse the tagged instance.
            if (rootFragment == null) {

                rootFragment = createScreen(screenId);

                // Add args if provided; the root always holds a bundle, so later args join it
                if (args != null) {
                    rootFragment.setArguments(args);
                } else if (rootFragment.getArguments() == null) {
                    rootFragment.setArguments(new Bundle());
                }

                fragmentManager.beginTransaction()

                        .replace(containerId, rootFragment, "root")
                        .setTransitionStyle(transitionStyle)
                        .commit();

            } else {

                // Add args if provided; an active fragment takes no new bundle, so add to its own
                if (args != null) {
                    rootFragment.getArguments().putAll(args);
                }

                // Pop the top back stack entry to return to root, if there is one
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    // The last index is the top entry; INCLUSIVE pops that entry too.
                    int firstBackStackEntryIndex = fragmentManager.getBackStackEntryCount() - 1;
                    int firstBackStackEntryId = fragmentManager.getBackStackEntryAt(firstBackStackEntryIndex).getId();
                    fragmentManager.popBackStack(firstBackStackEntryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }

        } else {

            // Find first back stack entry index, default to -1 ie none
            int firstBackStackEntryIndex = -1;
            // Recorded before committing, so the id belongs to the entry that was on top before
            // this screen.
            int firstBackStackEntryId = -1;
            if (fragmentManager.getBackStackEntryCount() > 0) {

                // Find which stack entry to pop down to at a later point
                firstBackStackEntryIndex = fragmentManager.getBackStackEntryCount() - 1;
                firstBackStackEntryId = fragmentManager.getBackStackEntryAt(firstBackStackEntryIndex).getId();
            }

            if (firstBackStackEntryIndex > -1) {
                // popBackStack and commit are both queued and run in order. INCLUSIVE pops the
                // recorded entry too, so the new screen takes its place above the root.
                fragmentManager.popBackStack(firstBackStackEntryId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            // Add new screen
            Fragment newFragment = createScreen(screenId);

            // Add args if provided
            if (args != null) {
                newFragment.setArguments(args);
            }

            fragmentManager.beginTransaction()

                    .replace(containerId, newFragment, "screen")
                    .addToBackStack("screen") // so we can pop back to root when required
                    .setTransitionStyle(transitionStyle)
                    .commit();
        }
    }

    public boolean isCurrentScreenActive() {

        // Assumes the container holds a fragment implementing ScreenCheck; otherwise the cast or
        // the call throws.
        ScreenCheck screenCheck = (ScreenCheck) fragmentManager.findFragmentById(containerId);
        return screenCheck.isActive();
    }
}
