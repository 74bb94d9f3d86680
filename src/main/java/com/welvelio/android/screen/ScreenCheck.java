package com.welvelio.android.screen;

/**
 * Interface to check whether a screen is active.
 */
public interface ScreenCheck {
    /**
     * Queried through ScreenManager.isCurrentScreenActive on the fragment in the container.
     */
    public boolean isActive();
}
