package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyNoteDetailListActivity$2 implements OnLoadMoreListener {
  final MyNoteDetailListActivity activity;

  MyNoteDetailListActivity$2(MyNoteDetailListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Another page is requested only while pageNo is below totalPage. With both at 1, loading ends
    // at once.
    if (activity.totalPage > activity.pageNo) {
      activity.pageNo++;
      activity.requestData();
      refreshLayout.finishLoadMore();
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
    }
  }
}
