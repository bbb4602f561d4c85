package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

class MyDiscountListActivity$4 implements View.OnClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$4(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Tapping the empty layout retries from page 1.
    activity.pageNo = 1;
    activity.requestData();
  }
}
