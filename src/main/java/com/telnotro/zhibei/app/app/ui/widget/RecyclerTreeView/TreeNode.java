package com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree shown by TreeViewAdapter: its content, its children and whether they are
 * shown (expanded). A node without children is a leaf.
 */
public class TreeNode<T extends LayoutItemType> {
    private final T content;
    private final List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Expands this node and every node below it that is already attached. */
    public void expandAll() {
        isExpand = true;
        for (TreeNode child : childList) {
            child.expandAll();
        }
    }

    /** Adds a child at the end and returns this node. */
    public TreeNode addChild(TreeNode node) {
        childList.add(node);
        return this;
    }

    List<TreeNode> getChildList() {
        return childList;
    }

    /** Flips the expanded state; returns the new state. */
    boolean toggle() {
        isExpand = !isExpand;
        return isExpand;
    }
}
