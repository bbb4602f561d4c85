package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.user.MyDiscountsData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

class MyDiscountListActivity$9 extends BlockingBaseObserver<MyDiscountsData> {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$9(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Throwable e) {
    // Errors are logged and the empty layout leaves its loading state.
    Timber.e("onError=" + e);
    activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
  }

  @Override
  public void onNext(MyDiscountsData myDiscountsData) {
    if (myDiscountsData.status == 1) {
      // Only unuseAccountList is shown. The count reads "共0张" when it is null.
      activity.discountList = myDiscountsData.data.unuseAccountList;
      activity.tv_discount_count.setText("共" + (activity.discountList == null ? 0 : activity.discountList.size()) + "张");
      // The adapter receives the same list instance that discountList now holds.
      activity.discountAdapter.setNewData(activity.discountList);
      // The empty-layout state depends on whether any coupon came back, whether the list is null
      // or has size 0.
      if (myDiscountsData.data.unuseAccountList != null && myDiscountsData.data.unuseAccountList.size() > 0) {
        activity.layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
      } else {
        activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
      }

    } else {
      // For a non-1 status, the previous list and count are kept and only the server message is
      // shown.
      ToastUtils.showShortToast(myDiscountsData.msg);
    }
  }
}
