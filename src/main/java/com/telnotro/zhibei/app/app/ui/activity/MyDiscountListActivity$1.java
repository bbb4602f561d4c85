package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.utils.DialogUtils;

class MyDiscountListActivity$1 implements View.OnClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$1(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Shows the coupon explanation dialog, with its text taken from R.string.discount_explain.
    DialogUtils.showExplainDialog(activity, "优惠劵说明", activity.getResources().getString(R.string.discount_explain));
  }
}
