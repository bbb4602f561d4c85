package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.classes.DirectoryData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;

class ClazzListActivity$7 extends BlockingBaseObserver<DirectoryData> {
   final ClazzListActivity activity;
   ClazzListActivity$7(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(Throwable e) {
      // Errors are only logged, so the 分类 panel then stays empty.
      Timber.e("onError=" + e);
   }

   @Override
   public void onNext(DirectoryData response) {
      // A null data list skips building the menu. A status other than 1 only shows the message.
      if(response.status == 1) {
         if(response.data != null) {
            this.activity.initMenu1(response.data);
         }
      } else {
         ToastUtils.showShortToast(response.msg);
      }

   }
}
