package com.welvelio.android.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom pager adapter for recyclable views.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    // Recycled views
    private final List<View> recycledViews = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The oldest recycled view is reused. createView() gets null when the pool is empty and
        // must then inflate a new view.
        final View view = createView(position, recycledViews.isEmpty() ? null : recycledViews.remove(0), container);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        final View view = (View) item;
        if (view != null) {
            // Destroyed views go into the pool, which grows with every destroyed page until
            // notifyDataSetChanged() clears it.
            recycledViews.add(view);
            container.removeView(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public abstract int getCount();

    /**
     * Create item view, or reuse an existing recycled one.
     *
     * @param position    Item position.
     * @param existedView Recycled or null view.
     * @param container   ViewGroup container.
     * @return View.
     */
    public abstract View createView(int position, View existedView, ViewGroup container);

    @Override
    public void notifyDataSetChanged() {
        // The pool is dropped so that views built for the old data are not handed back to
        // createView().
        recycledViews.clear();
        super.notifyDataSetChanged();
    }
}
