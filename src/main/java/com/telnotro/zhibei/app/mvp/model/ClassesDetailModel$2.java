package com.telnotro.zhibei.app.mvp.model;

import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

// Passes the service request through unchanged
class ClassesDetailModel$2 implements Function<Observable<OrderConfirmData>, ObservableSource<OrderConfirmData>> {
    /**
     * Keeps a reference to the owning model, although apply never reads it.
     */
    final ClassesDetailModel model;

    ClassesDetailModel$2(ClassesDetailModel model) {
        this.model = model;
    }

    /**
     * Identity mapping, so flatMap subscribes to and re-emits the order confirmation request
     * unchanged.
     */
    @Override
    public ObservableSource<OrderConfirmData> apply(@NonNull Observable<OrderConfirmData> observable) throws Exception {
        return observable;
    }
}
