package com.pelbeza.common.view;

import android.support.annotation.Nullable;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/** Scroll listener that tracks which group of an ExpandableListView is at the top **/
public final class PinnedGroupScrollListener<TopGroup> implements AbsListView.OnScrollListener {
    /**
     * Receives every event forwarded by this listener; each call is skipped when it is null.
     */
    private final ScrollCallback listener;
    private int groupFlatPosition = 0;
    private int pinnedGroup = 0;
    private int previousFirstVisible = 0;

    public PinnedGroupScrollListener() {
        this(null);
    }

    /** Initialise with a callback that receives the scroll events and top group changes **/
    public PinnedGroupScrollListener(@Nullable ScrollCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (listener != null)
            this.listener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The cast assumes the listener is only attached to an ExpandableListView; any other list
        // throws ClassCastException here.
        ExpandableListView elv = (ExpandableListView)view;
        long pos = elv.getExpandableListPosition(firstVisibleItem);
        if (ExpandableListView.getPackedPositionType(pos) == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            // A group header at the top fixes the pinned group exactly, so its flat position is
            // remembered for detecting upward scrolls later.
            groupFlatPosition = firstVisibleItem;
            pinnedGroup = ExpandableListView.getPackedPositionGroup(pos);
            if (listener != null)
                listener.onTopGroupChanged(elv, firstVisibleItem == 0, elv.getExpandableListAdapter().getGroup(pinnedGroup));
        }

        else {
            // A child row is on top: scrolling above the remembered header, or leaving the very
            // first row, means the pinned group may now be an earlier one.
            if (firstVisibleItem < groupFlatPosition || (firstVisibleItem > 0 && previousFirstVisible == 0)) {
                // The count only moves back while the remembered header is below flat position 0,
                // so it never goes under group 0.
                if (groupFlatPosition > 0)
                    pinnedGroup--;

                // Re-read the flat position of the new pinned group so the next upward scroll is
                // measured against its header.
                groupFlatPosition = elv.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(pinnedGroup));
                if (listener != null)
                    listener.onTopGroupChanged(elv, firstVisibleItem == 0, elv.getExpandableListAdapter().getGroup(pinnedGroup));
            }
        }

        // Kept so the next call can tell when the list first scrolls away from row 0.
        previousFirstVisible = firstVisibleItem;

        if (listener != null)
            listener.onScrolled(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /** Receive all the scroll callback information in one **/
    public interface ScrollCallback<TopGroup> {
        /** Called when the scroll state changes **/
        void onScrollStateChanged(AbsListView view, int scrollState);

        /** Called once a new top group is set **/
        void onTopGroupChanged(ExpandableListView listView, boolean overviewingTopItem, TopGroup list);

        /** Called when onScroll is called **/
        void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    /** Empty adapter to make implementing a scroll listener easier **/
    public static abstract class ScrollListenerAdapter<TopGroup> implements ScrollCallback<TopGroup> {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }
}
