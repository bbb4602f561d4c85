package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyDiscountListActivity$2 implements OnRefreshListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$2(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pull-to-refresh goes back to page 1 before it refetches. The layout calls below run without
    // waiting for the response.
    activity.pageNo = 1;
    activity.requestData();
    refreshLayout.finishRefresh();
    refreshLayout.resetNoMoreData();
  }
}
