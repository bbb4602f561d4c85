/*
 * Binders create and fill rows for TreeViewAdapter, which picks one for a row by matching
 * getLayoutId to the layout id of the node's content.
 */
package com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Creates and binds the rows of one layout for TreeViewAdapter.
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    /**
     * A holder that only wraps the row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
