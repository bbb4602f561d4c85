package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MyDiscountListActivity$6 implements View.OnClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$6(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Routes to "/page/user/discount/get" when the get row is tapped.
    ARouter.getInstance();
    ARouter.getInstance().build("/page/user/discount/get").navigation();
  }
}
