package com.telnotro.zhibei.app.app.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.telnotro.zhibei.app.app.data.entity.classes.CategorybydirectoryData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;

class ClazzListActivity$8 extends BlockingBaseObserver<CategorybydirectoryData> {
   final ClazzListActivity activity;
   final RecyclerView recyclerView;
   final int parentCategoryId;
   ClazzListActivity$8(ClazzListActivity activity, RecyclerView recyclerView, int parentCategoryId) {
      this.activity = activity;
      this.recyclerView = recyclerView;
      this.parentCategoryId = parentCategoryId;
   }

   @Override
   public void onError(Throwable e) {
      Timber.e("onError=" + e);
   }

   @Override
   public void onNext(CategorybydirectoryData response) {
      if(response.getStatus() == 1) {
         // The right panel keeps its previous adapter when no category list comes back.
         if(response.getData().getCategoryList() != null) {
            this.activity.setRecycleViewRightData(this.recyclerView, response.getData().getCategoryList(), this.parentCategoryId);
         }
      } else {
         ToastUtils.showShortToast(response.getMsg());
      }

   }
}
