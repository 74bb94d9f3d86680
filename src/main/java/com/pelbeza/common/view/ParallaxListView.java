package com.pelbeza.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelbeza.welvelio.R;
import com.welvelio.android.view.IndicatorView;

/**
 * A list whose first header is an image (R.id.image) with a page indicator (R.id.indicator) over
 * its bottom. The image scrolls at half the list's speed; pulling the list down at its top
 * stretches the image, and stretching it past a threshold tells the ThresholdListener once per
 * pull. The header is built here, before any header the caller adds.
 */
public class ParallaxListView extends ListView {

    private final FrameLayout headerView;
    private final ImageView imageView;
    private final View indicator;
    private final int imageHeight;
    private final int threshold;
    private ThresholdListener thresholdListener;
    private float lastY;
    private boolean pulling;
    private boolean thresholdReached;

    public ParallaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 this is a 500px image that must be pulled 160px past that height.
        imageHeight = (int) (250 * density);
        threshold = (int) (80 * density);

        headerView = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setId(R.id.image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headerView.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, imageHeight));
        indicator = new IndicatorView(context);
        indicator.setId(R.id.indicator);
        headerView.addView(indicator, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (int) (24 * density), Gravity.BOTTOM));
        // Not selectable, so taps on the image are no item clicks. Added here, before any adapter
        // can be set.
        addHeaderView(headerView, null, false);

        // A list has one scroll listener: setting another replaces this one, and the image stops
        // moving.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // The header's top goes negative as it scrolls away; moving the image down by half
                // of that makes it scroll at half speed, clipped by the header.
                if (firstVisibleItem == 0) {
                    // With the header's top at -100, the image moves down 50 and seems to rise
                    // only 50. Once the header is off screen, the last offset stays.
                    imageView.setTranslationY(-headerView.getTop() / 2f);
                }
            }
        });
    }

    public void setThresholdListener(ThresholdListener listener) {
        this.thresholdListener = listener;
    }

    /** The image header, holding R.id.image and R.id.indicator. */
    public View getHeaderView() {
        return headerView;
    }

    /** Collapses the image header to nothing, for items that have no image. */
    public void hideHeaderImage() {
        imageView.setVisibility(GONE);
        indicator.setVisibility(GONE);
    }

    /** Every gesture's start passes here, also those that begin on a clickable child. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // So the first move measures from where the finger went down, even when a child took
            // the down.
            lastY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                int height = imageView.getLayoutParams().height;
                boolean atTop = getFirstVisiblePosition() == 0 && headerView.getTop() == 0;
                // A downward move starts the stretch; once stretched, upward moves shrink it
                // rather than scroll the list. A hidden image never stretches.
                if (imageView.getVisibility() == VISIBLE && atTop && (dy > 0 || height > imageHeight)) {
                    // Half the finger's travel, so the image follows with some resistance.
                    setImageHeight(Math.max(imageHeight, (int) (height + dy / 2)));
                    pulling = true;
                    // Once per pull: the flag is cleared only when the finger lifts or the gesture
                    // is cancelled.
                    if (!thresholdReached && imageView.getLayoutParams().height - imageHeight > threshold) {
                        thresholdReached = true;
                        if (thresholdListener != null) {
                            thresholdListener.onThresholdReached();
                        }
                    }
                    // Consumed, so the list does not scroll meanwhile.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setImageHeight(imageHeight);
                thresholdReached = false;
                if (pulling) {
                    pulling = false;
                    // The list saw no moves of this gesture, so it would take the lift as a tap.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setImageHeight(int height) {
        // Spares a layout pass for moves that leave the height as it is.
        if (imageView.getLayoutParams().height != height) {
            imageView.getLayoutParams().height = height;
            imageView.requestLayout();
        }
    }

    public interface ThresholdListener {
        void onThresholdReached();
    }
}
