package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.k;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;

class MyNoteListItemClickListener implements k {

    final MyNoteListAdapter listAdapter;
    final MyNoteChildAdapter childAdapter;

    MyNoteListItemClickListener(MyNoteListAdapter listAdapter, MyNoteChildAdapter childAdapter) {
        this.listAdapter = listAdapter;
        this.childAdapter = childAdapter;
    }

    /**
     * pos must be a valid index into the child adapter's data, or get() throws. Only the note id
     * is sent to the details page.
     */
    @Override
    public void onItemClick(a_2 adapter, View view, int pos) {
        MyNoteListData.CourseNotes data = childAdapter.getData().get(pos);
        int id = data.id;
        com.alibaba.android.arouter.a.a_2.a()
                .a("/page/user/question/details")
                .a("id", id)
                .j();

    }
}
