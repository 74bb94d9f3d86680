package com.welvelio.android.nuori;

import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves a header image at half the speed of the view scrolling it, and, when zoomable, enlarges
 * the image while the view is pulled down past its top. The header must have a fixed height.
 */
public class ParallaxController {

    private final ParallaxView parallaxView;
    private ImageView imageView;
    private View headerView;
    private boolean zoomable;
    private int pulled;

    private ParallaxController(ParallaxView parallaxView) {
        this.parallaxView = parallaxView;
        // Hooks itself into the view, so a later controller for the same view replaces this one.
        parallaxView.setParallaxController(this);
    }

    public static ParallaxController with(ParallaxView parallaxView) {
        return new ParallaxController(parallaxView);
    }

    public ParallaxController setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public ParallaxController setHeaderView(View headerView) {
        this.headerView = headerView;
        return this;
    }

    public ParallaxController setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        return this;
    }

    /**
     * Width and height in pixels of the area the header image fills: the screen's width (the
     * header spans it) by the header's height. Known before the first layout pass.
     */
    public Point getImageAreaSize() {
        // Needs a set pixel height; MATCH_PARENT or WRAP_CONTENT would give -1 or -2.
        return new Point(headerView.getResources().getDisplayMetrics().widthPixels,
                headerView.getLayoutParams().height);
    }

    /** Lines a newly set image up with the current scroll and pull. */
    public void refreshHeader() {
        onScroll(parallaxView.getScrollY());
        onPull(0);
    }

    void onScroll(int scrollY) {
        // Half the scroll, downwards, so the image moves up at half speed, clipped by the header.
        imageView.setTranslationY(scrollY / 2f);
    }

    /** Adds a finger move (positive downwards) to the pull and sizes the image to it. */
    void onPull(int dy) {
        if (zoomable) {
            // Floored at 0, so pushing up never shrinks the image below its size.
            pulled = Math.max(0, pulled + dy);
            // E.g. pulled 150 over a 300px header gives scale 1.5.
            float scale = 1 + pulled / (float) headerView.getLayoutParams().height;
            // Grows down from its top edge and evenly to both sides.
            imageView.setPivotY(0);
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
        }
    }

    void onRelease() {
        pulled = 0;
        imageView.setScaleX(1);
        imageView.setScaleY(1);
    }
}
