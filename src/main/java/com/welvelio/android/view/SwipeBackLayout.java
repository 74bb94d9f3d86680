package com.welvelio.android.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose one child, its content, can be dragged in from the chosen edge of the screen.
 * Let go past a quarter of the layout's size, the content slides out, the listener is told and
 * the activity hosting the layout finishes; let go sooner, it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    /** The edge the drag starts at; only the one the app uses is here. */
    public enum DragEdge {
        TOP(ViewDragHelper.EDGE_TOP);

        final int edgeFlag;

        DragEdge(int edgeFlag) {
            this.edgeFlag = edgeFlag;
        }
    }

    public interface OnSwipeBackListener {
        /**
         * @param progress                  distance dragged over the layout's height, 0 to 1
         * @param computeScrollToPercentage distance dragged over the distance that finishes the
         *                                  swipe, 1 or more once letting go would finish it
         * @param orientation               ViewDragHelper.DIRECTION_VERTICAL for a drag from the top
         */
        void onSwipeProgress(float progress, float computeScrollToPercentage, int orientation);

        void onSwipeFinished();
    }

    private final ViewDragHelper dragHelper;
    private OnSwipeBackListener listener;
    /**
     * Zero until setDragEdge; until then no edge is tracked, so the content cannot be dragged.
     */
    private int dragEdge;
    /** How far the content is moved from its place; kept so a layout pass does not undo a drag. */
    private int dragOffset;
    /** Set when the content was let go far enough to slide out. */
    private boolean finishing;

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only drags that start at the edge move the content, see onEdgeDragStarted.
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                // Child 0 is the content: the layout must hold a child, here and in onLayout.
                dragHelper.captureChildView(getChildAt(0), pointerId);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A range above zero lets the helper treat vertical moves as drags.
                return getHeight();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Between its place and one height down; it never goes above its place.
                return Math.min(Math.max(top, 0), getHeight());
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                dragOffset = top;
                if (listener != null) {
                    // E.g. height 2000 and top 600 give progress 0.3, and 1.2 of the 500 that
                    // finish.
                    listener.onSwipeProgress(top / (float) getHeight(), top / (float) finishDistance(),
                            ViewDragHelper.DIRECTION_VERTICAL);
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Strictly past a quarter: with height 2000, 501 finishes and 500 slides back.
                finishing = dragOffset > finishDistance();
                dragHelper.settleCapturedViewAt(0, finishing ? getHeight() : 0);
                ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // Idle comes after the settle, so the content is out of view before the activity
                // finishes.
                if (state == ViewDragHelper.STATE_IDLE && finishing) {
                    if (listener != null) {
                        listener.onSwipeFinished();
                    }
                    // Only when the context is the Activity itself; the listener is told either
                    // way.
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            }
        });
    }

    public void setDragEdge(DragEdge edge) {
        dragEdge = edge.edgeFlag;
        dragHelper.setEdgeTrackingEnabled(edge.edgeFlag);
    }

    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    private int finishDistance() {
        return getHeight() / 4;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * A child that keeps its gestures (the zoomable image keeps every drag) asks this layout not to
     * intercept them; a gesture that starts at the drag edge is still looked at.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // True only during a gesture whose down landed at the tracked edge.
        if (!dragHelper.isEdgeTouched(dragEdge)) {
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // True keeps the gesture's later events coming; without them the helper sees no moves.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout puts the child back at its place; this moves it back to the drag.
        getChildAt(0).offsetTopAndBottom(dragOffset);
    }
}
