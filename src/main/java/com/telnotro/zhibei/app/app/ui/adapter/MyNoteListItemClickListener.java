/*
 * Handles taps on a note in a nested list by opening the question detail page for that note's id.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;

class MyNoteListItemClickListener implements OnItemClickListener {

    final MyNoteListAdapter listAdapter;
    final MyNoteChildAdapter childAdapter;

    MyNoteListItemClickListener(MyNoteListAdapter listAdapter, MyNoteChildAdapter childAdapter) {
        this.listAdapter = listAdapter;
        this.childAdapter = childAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // The note is looked up in the child adapter's own data, so pos must fall within that
        // list; a position out of range throws IndexOutOfBoundsException.
        MyNoteListData.CourseNotes data = childAdapter.getData().get(pos);
        int id = data.id;
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/page/user/question/details")
                .withInt("id", id)
                .navigation();

    }
}
