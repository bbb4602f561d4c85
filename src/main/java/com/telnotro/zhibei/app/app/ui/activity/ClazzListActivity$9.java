package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.classes.LabelData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;

class ClazzListActivity$9 extends BlockingBaseObserver<LabelData> {
   final ClazzListActivity activity;
   ClazzListActivity$9(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(Throwable e) {
      Timber.e("onError=" + e);
   }

   @Override
   public void onNext(LabelData response) {
      // response.data may be null here; initMenu3 turns that into an empty list.
      if(response.status == 1) {
         this.activity.initMenu3(response.data);
      } else {
         ToastUtils.showShortToast(response.msg);
      }

   }
}
