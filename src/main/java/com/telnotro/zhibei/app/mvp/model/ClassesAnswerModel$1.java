package com.telnotro.zhibei.app.mvp.model;

import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

// Passes the service request through unchanged
class ClassesAnswerModel$1 implements Function<Observable<QuestionData>, ObservableSource<QuestionData>> {
    /**
     * Keeps a reference to the owning model, although apply never reads it.
     */
    final ClassesAnswerModel model;

    ClassesAnswerModel$1(ClassesAnswerModel model) {
        this.model = model;
    }

    /**
     * Identity mapping: flatMap with this function re-emits exactly what the service Observable
     * emits.
     */
    @Override
    public ObservableSource<QuestionData> apply(@NonNull Observable<QuestionData> observable) throws Exception {
        return observable;
    }
}
