package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;

class MyDiscountListActivity$10 extends BlockingBaseObserver<ResponseData> {
  final MyDiscountListActivity activity;

  MyDiscountListActivity$10(MyDiscountListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Throwable e) {
    // Errors are logged and shown to the user.
    Timber.e("onError=" + e);
    ToastUtils.showShortToast("删除失败");
  }

  @Override
  public void onNext(ResponseData baseData) {
    // Status 1 means the delete succeeded, and the list is refetched rather than the row being
    // removed locally.
    if (baseData.status == 1) {//OK
      activity.requestData();
    } else {
      ToastUtils.showShortToast(baseData.msg);
    }
  }
}
