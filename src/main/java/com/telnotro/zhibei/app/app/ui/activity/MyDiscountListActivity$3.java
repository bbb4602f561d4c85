package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyDiscountListActivity$3 implements OnLoadMoreListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$3(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Another page is requested only while pageNo is below totalPage. For example, pageNo 1 and
    // totalPage 1 ends loading.
    if (activity.totalPage > activity.pageNo) {
      activity.pageNo++;
      activity.requestData();
      refreshLayout.finishLoadMore();
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
    }
  }
}
