package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c;

class ClazzListActivity$11 implements c {
   final ClazzListActivity activity;
   ClazzListActivity$11(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onRefresh(j refreshLayout) {
      // Resetting to page 1 makes addData replace the list rather than append to it.
      this.activity.pageNo = 1;
      this.activity.requestData(this.activity.pageNo);
      refreshLayout.m();
      refreshLayout.h();
   }
}
