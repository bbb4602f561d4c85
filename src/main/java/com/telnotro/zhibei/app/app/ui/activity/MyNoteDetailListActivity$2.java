package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.a_2;

class MyNoteDetailListActivity$2 implements a_2 {
  final MyNoteDetailListActivity activity;

  MyNoteDetailListActivity$2(MyNoteDetailListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(j refreshLayout) {
    // Another page is requested only while pageNo is below totalPage. With both at 1, loading ends
    // at once.
    if (activity.totalPage > activity.pageNo) {
      activity.pageNo++;
      activity.requestData();
      refreshLayout.k();
    } else {
      refreshLayout.i();//完成加载并标记没有更多数据
    }
  }
}
