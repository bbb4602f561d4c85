package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c;

class MyNoteDetailListActivity$1 implements c {
  final MyNoteDetailListActivity activity;

  MyNoteDetailListActivity$1(MyNoteDetailListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(j refreshLayout) {
    // Pull-to-refresh goes back to page 1 and refetches. The layout calls do not wait for the
    // response.
    activity.pageNo = 1;
    activity.requestData();
    refreshLayout.m();
    refreshLayout.h();
  }
}
