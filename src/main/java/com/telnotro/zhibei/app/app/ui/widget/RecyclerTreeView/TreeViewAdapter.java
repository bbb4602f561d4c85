package com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a forest of TreeNodes as a flat list: each node, followed by its children while it is
 * expanded. Rows use the binder whose layout id equals the node content's layout id. Tapping a
 * row asks the OnTreeNodeListener first; unless it returns true, a node with children is then
 * expanded or collapsed and the listener told so through onToggle.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TreeNode> roots;
    private final List<? extends TreeViewBinder> binders;
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.roots = nodes == null ? new ArrayList<TreeNode>() : nodes;
        this.binders = viewBinders;
        refreshDisplayNodes();
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    private void refreshDisplayNodes() {
        displayNodes.clear();
        for (TreeNode root : roots) {
            addVisible(root);
        }
    }

    private void addVisible(TreeNode node) {
        displayNodes.add(node);
        if (node.isExpand()) {
            for (Object child : node.getChildList()) {
                addVisible((TreeNode) child);
            }
        }
    }

    private TreeViewBinder binderFor(int layoutId) {
        for (TreeViewBinder binder : binders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        throw new IllegalStateException("No TreeViewBinder for layout " + layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderFor(viewType).provideViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        binderFor(node.getContent().getLayoutId()).bindView(holder, position, node);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                TreeNode clicked = displayNodes.get(adapterPosition);
                if (onTreeNodeListener != null && onTreeNodeListener.onClick(clicked, holder)) {
                    return;
                }
                if (!clicked.isLeaf()) {
                    boolean expanded = clicked.toggle();
                    if (onTreeNodeListener != null) {
                        onTreeNodeListener.onToggle(expanded, holder);
                    }
                    refreshDisplayNodes();
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    public interface OnTreeNodeListener {
        /**
         * Called when a row is tapped, before any toggle; true keeps the node as it is.
         */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        /**
         * Called after a tapped node was expanded (true) or collapsed (false).
         */
        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
