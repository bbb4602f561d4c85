/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's view holder, BaseViewHolder, under its real
 * name, written from the app's callers: finds and caches row
 * views, sets texts, and registers child views whose clicks go to the adapter's child-click
 * listener.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final BaseQuickAdapter adapter;

    public BaseViewHolder(View itemView, BaseQuickAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /** Finds a view of the row by id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** Sets the text of a TextView of the row. */
    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Sets a drawable resource as a background. The one caller's view id was lost, so the row
     * itself takes it; 0 clears it.
     */
    public BaseViewHolder setBackgroundRes(int resId) {
        itemView.setBackgroundResource(resId);
        return this;
    }

    /** Reports clicks on this child view to the adapter's child-click listener with the row position. */
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(adapter, v, position);
                }
            }
        });
        return this;
    }
}
