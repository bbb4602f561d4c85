package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.classes.ProductlistData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

class ClazzListActivity$10 extends BlockingBaseObserver<ProductlistData> {
   final ClazzListActivity activity;
   ClazzListActivity$10(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(Throwable e) {
      Timber.e("onError=" + e);
      activity.layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
   }

   @Override
   public void onNext(ProductlistData response) {
      // Only status 1 reaches addData. Any other status only shows the server message, and pageNo
      // is left as it is.
      if(response.getStatus() == 1) {
         this.activity.addData(response);
      } else {
         ToastUtils.showShortToast(response.getMsg());
      }

   }
}
