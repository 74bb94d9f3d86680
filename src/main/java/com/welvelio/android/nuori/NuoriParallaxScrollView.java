/*
 * Passes three things from a ScrollView to the ParallaxController it is given: each new scroll
 * position, each finger move made at the top of the scroll, and the end of each gesture.
 * ParallaxController.with sets the controller on this view, so the view must exist first. Until
 * then, and with no controller at all, it acts as a plain ScrollView.
 */
package com.welvelio.android.nuori;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView that tells its ParallaxController how far it has scrolled and been pulled. */
public class NuoriParallaxScrollView extends ScrollView implements ParallaxView {

    private ParallaxController controller;

    public NuoriParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParallaxController(ParallaxController controller) {
        this.controller = controller;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Null until a controller is attached, so scrolls before that are dropped rather than
        // stored.
        if (controller != null) {
            // t is the new vertical scroll offset; the controller moves the image down by half of
            // it.
            controller.onScroll(t);
        }
    }

    /** Finger moves made while at the top go to the controller; deltaY is negative pulling down. */
    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                   boolean isTouchEvent) {
        if (controller != null && isTouchEvent && scrollY == 0) {
            controller.onPull(-deltaY);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Reset on lift or cancel, before the ScrollView handles the event, so the image's scale
        // goes back to 1 whatever super does.
        if (controller != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            controller.onRelease();
        }
        return super.onTouchEvent(ev);
    }
}
