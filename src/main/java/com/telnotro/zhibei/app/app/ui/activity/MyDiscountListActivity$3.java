package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.a_2;

class MyDiscountListActivity$3 implements a_2 {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$3(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(j refreshLayout) {
    // Another page is requested only while pageNo is below totalPage. For example, pageNo 1 and
    // totalPage 1 ends loading.
    if (activity.totalPage > activity.pageNo) {
      activity.pageNo++;
      activity.requestData();
      refreshLayout.k();
    } else {
      refreshLayout.i();//完成加载并标记没有更多数据
    }
  }
}
