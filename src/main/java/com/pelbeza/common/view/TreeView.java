package com.pelbeza.common.view;

import java.util.List;

/**
 * Tree model read by the grouped list adapters: a root node's children are the groups and each
 * group's children are its rows.
 */
public final class TreeView {

    /**
     * GroupedExpandableAdapter reads two levels below the root; deeper children are not shown.
     */
    public interface Node {
        /** The child nodes in display order, or null for a leaf. */
        List<Node> getChildren();
    }
}
