package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ClazzListActivity$11 implements OnRefreshListener {
   final ClazzListActivity activity;
   ClazzListActivity$11(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
      // Resetting to page 1 makes addData replace the list rather than append to it.
      this.activity.pageNo = 1;
      this.activity.requestData(this.activity.pageNo);
      refreshLayout.finishRefresh();
      refreshLayout.resetNoMoreData();
   }
}
