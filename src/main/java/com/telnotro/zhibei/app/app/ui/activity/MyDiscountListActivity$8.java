package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.telnotro.zhibei.app.R;

class MyDiscountListActivity$8 implements OnItemChildClickListener {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$8(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
    switch (view.getId()) {
      case R.id.del_discount://删除优惠券


        // The position indexes the adapter's current data, so it must match the list last passed
        // to setNewData.
        activity.requestDelData(activity.discountAdapter.getData().get(position).id);

        break;
    }
  }
}
