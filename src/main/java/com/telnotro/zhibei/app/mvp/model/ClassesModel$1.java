package com.telnotro.zhibei.app.mvp.model;

import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

// Passes the service request through unchanged
class ClassesModel$1 implements Function<Observable<HomeClassesData>, ObservableSource<HomeClassesData>> {
    /**
     * Keeps a reference to the owning model, although apply never reads it.
     */
    final ClassesModel model;

    ClassesModel$1(ClassesModel model) {
        this.model = model;
    }

    /**
     * Identity mapping, so flatMap subscribes to and re-emits the home class request unchanged.
     */
    @Override
    public ObservableSource<HomeClassesData> apply(@NonNull Observable<HomeClassesData> observable) throws Exception {
        return observable;
    }
}
