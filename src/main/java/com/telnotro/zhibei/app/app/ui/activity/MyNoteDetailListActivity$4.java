package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

class MyNoteDetailListActivity$4 extends BlockingBaseObserver<MyNoteListData> {
  final MyNoteDetailListActivity activity;

  MyNoteDetailListActivity$4(MyNoteDetailListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Throwable e) {
    // Errors are logged and the empty layout leaves its loading state.
    Timber.e("onError=" + e);
    activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
  }

  @Override
  public void onNext(MyNoteListData listData) {
    // Status 1 replaces the adapter contents with data.list, and the empty-layout state follows
    // whether it has rows. Other statuses keep the old rows and show the server message.
    if (listData.status == 1) {//ok
      activity.myNoteAdapter.setNewData(listData.data.list);
      if (listData.data.list != null && listData.data.list.size() > 0) {
        activity.layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
      } else {
        activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_NO);
      }
    } else {
      ToastUtils.showShortToast(listData.msg);
    }
  }
}
