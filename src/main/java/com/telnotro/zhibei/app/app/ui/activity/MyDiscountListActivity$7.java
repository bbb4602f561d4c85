package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.k;

class MyDiscountListActivity$7 implements k {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$7(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  /**
   * Taps on a whole row do nothing; only child clicks act.
   */
  @Override
  public void onItemClick(a_2 adapter, View view, int position) {
  }
}
