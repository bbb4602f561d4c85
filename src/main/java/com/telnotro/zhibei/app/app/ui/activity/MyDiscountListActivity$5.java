package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MyDiscountListActivity$5 implements View.OnClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$5(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Routes to "/page/user/discount/change" when the change row is tapped.
    ARouter.getInstance();
    ARouter.getInstance().build("/page/user/discount/change").navigation();
  }
}
