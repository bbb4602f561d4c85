package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyNoteDetailListActivity$1 implements OnRefreshListener {
  final MyNoteDetailListActivity activity;

  MyNoteDetailListActivity$1(MyNoteDetailListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pull-to-refresh goes back to page 1 and refetches. The layout calls do not wait for the
    // response.
    activity.pageNo = 1;
    activity.requestData();
    refreshLayout.finishRefresh();
    refreshLayout.resetNoMoreData();
  }
}
