package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;

/**
 * Receives the order detail response on the main thread.
 */
class OrderDetailActivity$2 extends BlockingBaseObserver<MyOrderDetailData> {
    final OrderDetailActivity activity;

    OrderDetailActivity$2(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void onNext(MyOrderDetailData response) {
        // Only status 1 fills the screen; any other status shows the server's msg as a toast.
        if (response.status == 1) {
            this.activity.addData(response);
        } else {
            ToastUtils.showShortToast(response.msg);
        }
    }

    /**
     * Errors are only logged, and the screen keeps its defaults.
     */
    public void onError(Throwable throwable) {
        Timber.e("onError=" + throwable);
    }
}
