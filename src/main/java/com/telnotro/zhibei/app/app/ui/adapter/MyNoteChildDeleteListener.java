/*
 * Opens the delete confirmation for a note row when its delete button is tapped.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class MyNoteChildDeleteListener implements View.OnClickListener {

    final BaseViewHolder helper;
    final MyNoteChildAdapter childAdapter;

    MyNoteChildDeleteListener(MyNoteChildAdapter childAdapter, BaseViewHolder helper) {
        this.childAdapter = childAdapter;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition is read at click time rather than at bind time, so the position
        // matches the row's current place in the list.
        int pos = helper.getLayoutPosition();
        childAdapter.showDialog("确认删除吗？", pos);
    }
}
