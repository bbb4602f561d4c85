package com.telnotro.zhibei.app.app.ui.widget.cardswipelayout;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out the first CardConfig.DEFAULT_SHOW_ITEM items as a stack of cards centred in the
 * RecyclerView, the first item on top and each one behind it smaller and lower. Touching the top
 * card starts a swipe through the given ItemTouchHelper.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
        this.recyclerView = recyclerView;
        this.touchHelper = touchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        int shown = Math.max(1, Math.min(itemCount, CardConfig.DEFAULT_SHOW_ITEM));
        float translateY = CardConfig.DEFAULT_TRANSLATE_Y * recyclerView.getResources().getDisplayMetrics().density;
        // Added from the back card to the top one, so the top card is drawn last.
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - position * CardConfig.DEFAULT_SCALE;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(position * translateY);
            view.setOnTouchListener(position == 0 ? new SwipeStarter() : null);
        }
    }

    private class SwipeStarter implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                touchHelper.startSwipe(holder);
            }
            return false;
        }
    }
}
