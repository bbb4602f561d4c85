/*
 * Opens the note-taking page for an existing note, passing the note's identifiers and its current
 * content as route extras so the page can edit it.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;

class MyNoteChildEditListener implements View.OnClickListener {

    final MyNoteListData.CourseNotes item;
    final MyNoteChildAdapter childAdapter;

    MyNoteChildEditListener(MyNoteChildAdapter childAdapter, MyNoteListData.CourseNotes item) {
        this.childAdapter = childAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Values are read from the item captured at bind time, so the page receives the note as it
        // was when the row was last bound.
        ARouter.getInstance()
                .build("/page/user/take/notes")
                .withInt("id", item.id)
                .withInt("knowledgeId", item.knowledgeId)
                .withInt("accountId", item.accountId)
                .withInt("accountItemId", item.accountItemId)
                .withInt("courseServiceId", item.courseServiceId)
                .withInt("serviceId", item.serviceId)
                .withString("content", item.content)
                .navigation();
    }
}
