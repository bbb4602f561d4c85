/*
 * Closes any open swipe row once the user starts dragging a nested note list, while other scroll
 * states and scroll offsets change nothing. MyNoteListAdapter sets one instance on each nested
 * list it binds.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.telnotro.zhibei.app.mvp.ui.widget.SwipeLayoutManager;

class MyNoteListScrollListener extends RecyclerView.OnScrollListener {

    final MyNoteListAdapter listAdapter;

    MyNoteListScrollListener(MyNoteListAdapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 用户手动滑动时关闭手势侧滑，点击、赋值等操作不用关闭手势侧滑
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            SwipeLayoutManager.getInstance().closeOpenInstance();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // This only delegates to the base class, and the offsets are not used.
        super.onScrolled(recyclerView, dx, dy);
    }
}
