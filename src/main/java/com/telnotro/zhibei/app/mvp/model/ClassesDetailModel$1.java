package com.telnotro.zhibei.app.mvp.model;

import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

// Passes the service request through unchanged
class ClassesDetailModel$1 implements Function<Observable<ClassesDetailData>, ObservableSource<ClassesDetailData>> {
    /**
     * Keeps a reference to the owning model, although apply never reads it.
     */
    final ClassesDetailModel model;

    ClassesDetailModel$1(ClassesDetailModel model) {
        this.model = model;
    }

    /**
     * Identity mapping, so flatMap subscribes to and re-emits the detail request unchanged.
     */
    @Override
    public ObservableSource<ClassesDetailData> apply(@NonNull Observable<ClassesDetailData> observable) throws
            Exception {
        return observable;
    }
}
