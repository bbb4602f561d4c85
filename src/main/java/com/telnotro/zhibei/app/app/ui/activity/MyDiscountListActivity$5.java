package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.a.a_2;

class MyDiscountListActivity$5 implements View.OnClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$5(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Routes to "/page/user/discount/change" when the change row is tapped.
    a_2.a();
    a_2.a("/page/user/discount/change").j();
  }
}
