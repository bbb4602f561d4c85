/*
 * Handles the positive button of the adapter's confirmation dialog by dismissing the shared
 * mDialog, which showDialog creates before attaching this listener.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

class MyNoteChildConfirmListener implements View.OnClickListener {

    final MyNoteChildAdapter childAdapter;

    MyNoteChildConfirmListener(MyNoteChildAdapter childAdapter) {
        this.childAdapter = childAdapter;
    }

    @Override
    public void onClick(View v) {
        childAdapter.mDialog.dismiss();
    }
}
