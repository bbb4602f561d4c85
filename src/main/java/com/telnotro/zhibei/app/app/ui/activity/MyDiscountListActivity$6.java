package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.a.a_2;

class MyDiscountListActivity$6 implements View.OnClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$6(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Routes to "/page/user/discount/get" when the get row is tapped.
    a_2.a();
    a_2.a("/page/user/discount/get").j();
  }
}
