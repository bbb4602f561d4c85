package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

class MyDiscountListActivity$7 implements OnItemClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$7(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  /**
   * Taps on a whole row do nothing; only child clicks act.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
  }
}
