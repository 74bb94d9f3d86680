package com.pelbeza.common.view;

import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * Expandable-list adapter over a two-level tree: the root's children are the groups (of type G)
 * and each group's children are its child rows (of type C). Subclasses build the views.
 */
public abstract class GroupedExpandableAdapter<G extends TreeView.Node, C extends TreeView.Node>
        extends BaseExpandableListAdapter {

    private TreeView.Node root;

    public void setData(TreeView.Node root) {
        this.root = root;
        // The list rereads counts and views from the new tree.
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public G getGroupItem(int groupPosition) {
        // Unchecked: a root child of another type fails only where the caller uses it as a G.
        // Throws before setData, while root is null.
        return (G) root.getChildren().get(groupPosition);
    }

    @SuppressWarnings("unchecked")
    public C getChildItem(int groupPosition, int childPosition) {
        return (C) getGroupItem(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public int getGroupCount() {
        // No tree yet gives an empty list, not an exception.
        return root == null ? 0 : root.getChildren().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<TreeView.Node> children = getGroupItem(groupPosition).getChildren();
        // A group that is a leaf has no rows.
        return children == null ? 0 : children.size();
    }

    /** Returns the group node, which is what PinnedGroupScrollListener hands to its callback. */
    @Override
    public G getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so they change with the tree, hence hasStableIds is false. Child ids
        // repeat in every group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /** Child rows must be selectable, or the list never reports child clicks. */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
