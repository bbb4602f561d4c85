package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ClazzListActivity$12 implements OnLoadMoreListener {
   final ClazzListActivity activity;
   ClazzListActivity$12(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
      // A request is made only while pages remain. With totalPage 3 and pageNo 3, no request is
      // sent.
      if(this.activity.totalPage > this.activity.pageNo) {
         // This is incremented before the request, because addData reads the field to decide
         // between append and replace.
         this.activity.pageNo++;
         this.activity.requestData(this.activity.pageNo);
         refreshLayout.finishLoadMore();
      } else {
         refreshLayout.finishLoadMoreWithNoMoreData();
      }

   }
}
