package android.support.v4.app;

import android.os.Parcelable;

/**
 * FragmentStatePagerAdapter whose restoreState does nothing.
 */
public abstract class ScreenFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Constructor.
     *
     * @param fm the FragmentManager that will interact with this adapter
     */
    public ScreenFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Saved state is ignored, so after recreation the adapter starts with none of its earlier
     * pages or fragment states.
     */
    @Override public void restoreState(Parcelable state, ClassLoader loader) {}

}
