package com.telnotro.zhibei.app.app.ui.widget.cardswipelayout;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * Swipe handling for a CardLayoutManager stack: the top card can be swiped off to the left or
 * right (the swipe is started by CardLayoutManager). While it is dragged it tilts and the cards
 * behind it move up; once swiped off, its item is removed from the list, the listener told and
 * the stack laid out again.
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSwipeListener<T> listener;

    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setOnTouchListener(null);
        viewHolder.itemView.setRotation(0f);
        int position = viewHolder.getLayoutPosition();
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        T removed = dataList.remove(position);
        if (listener != null) {
            listener.onSwiped(viewHolder, removed,
                    direction == ItemTouchHelper.LEFT ? CardConfig.SWIPED_LEFT : CardConfig.SWIPED_RIGHT);
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0 && listener != null) {
            listener.onSwipedClear();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold > 0 ? dX / threshold : 0f;
        ratio = Math.max(-1f, Math.min(1f, ratio));
        viewHolder.itemView.setRotation(ratio * CardConfig.DEFAULT_ROTATE_DEGREE);

        float translateY = CardConfig.DEFAULT_TRANSLATE_Y * recyclerView.getResources().getDisplayMetrics().density;
        int childCount = recyclerView.getChildCount();
        // The last child is the top card; the ones before it move up one level as it leaves.
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            float progress = Math.abs(ratio);
            float scale = 1f - (level - progress) * CardConfig.DEFAULT_SCALE;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY((level - progress) * translateY);
        }

        if (listener != null) {
            int direction = ratio < 0 ? CardConfig.SWIPING_LEFT
                    : ratio > 0 ? CardConfig.SWIPING_RIGHT : CardConfig.SWIPING_NONE;
            listener.onSwiping(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
