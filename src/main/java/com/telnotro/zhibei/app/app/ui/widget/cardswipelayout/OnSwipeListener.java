package com.telnotro.zhibei.app.app.ui.widget.cardswipelayout;

import android.support.v7.widget.RecyclerView;

/**
 * Follows the top card of a CardLayoutManager stack being swiped away.
 */
public interface OnSwipeListener<T> {

    /**
     * While dragging: ratio runs from -1 (threshold reached to the left) to 1 (to the right);
     * direction is a CardConfig.SWIPING_* code.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * The card was swiped off and its item t removed from the list; direction is
     * CardConfig.SWIPED_LEFT or SWIPED_RIGHT.
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    /** The last card was swiped off. */
    void onSwipedClear();
}
