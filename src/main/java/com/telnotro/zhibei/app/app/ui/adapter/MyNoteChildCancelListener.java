/*
 * Dismisses the adapter's shared confirmation dialog when its negative button is tapped.
 * showDialog must have created mDialog before this runs.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

class MyNoteChildCancelListener implements View.OnClickListener {

    final MyNoteChildAdapter childAdapter;

    MyNoteChildCancelListener(MyNoteChildAdapter childAdapter) {
        this.childAdapter = childAdapter;
    }

    @Override
    public void onClick(View v) {
        childAdapter.mDialog.dismiss();
    }
}
