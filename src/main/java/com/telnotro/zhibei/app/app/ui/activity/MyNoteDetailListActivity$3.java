package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

class MyNoteDetailListActivity$3 implements View.OnClickListener {
  final MyNoteDetailListActivity activity;

  MyNoteDetailListActivity$3(MyNoteDetailListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Tapping the empty layout retries from page 1.
    activity.pageNo = 1;
    activity.requestData();
  }
}
