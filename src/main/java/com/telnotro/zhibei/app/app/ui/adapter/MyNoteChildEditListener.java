package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.alibaba.android.arouter.a.a_2;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;

class MyNoteChildEditListener implements View.OnClickListener {

    final MyNoteListData.CourseNotes item;
    final MyNoteChildAdapter childAdapter;

    MyNoteChildEditListener(MyNoteChildAdapter childAdapter, MyNoteListData.CourseNotes item) {
        this.childAdapter = childAdapter;
        this.item = item;
    }

    /**
     * Opens the take-notes page and passes every field of the note captured at bind time as an
     * extra.
     */
    @Override
    public void onClick(View v) {
        a_2.a()
                .a("/page/user/take/notes")
                .a("id", item.id)
                .a("knowledgeId", item.knowledgeId)
                .a("accountId", item.accountId)
                .a("accountItemId", item.accountItemId)
                .a("courseServiceId", item.courseServiceId)
                .a("serviceId", item.serviceId)
                .a("content", item.content)
                .j();
    }
}
