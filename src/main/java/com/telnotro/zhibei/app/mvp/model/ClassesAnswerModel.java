/*
 * Fetches one page of class questions for the answer screen through the HomeClassesService
 * obtained from the repository manager. getClassesAnswerData wraps the service's request
 * observable in Observable.just and flattens it with an identity function, so subscribers see
 * exactly the service's items and errors. The Gson and Application references are held from
 * construction until onDestroy clears them.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ClassesAnswerModel extends BaseModel implements ClassesAnswerContract.Model {
    private Gson mGson;
    private Application mApplication;

    public ClassesAnswerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<QuestionData> getClassesAnswerData(final boolean pullToRefresh, String authorization,
                                                         String subjectId, int pageIndex, int PageSize, String goodsState) {
        // The service and its request observable are built as soon as this method runs. flatMap
        // subscribes to that inner request only when the returned observable is subscribed.
        // PageSize goes straight to the service's page size argument.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeClassesService.class).getClassesQuestionData(authorization, subjectId,
                pageIndex, PageSize, goodsState))
                .flatMap(new QuestionPassThrough(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // Passes the service request through unchanged
    static class QuestionPassThrough implements Function<Observable<QuestionData>, ObservableSource<QuestionData>> {
        final ClassesAnswerModel model;

        QuestionPassThrough(ClassesAnswerModel model) {
            this.model = model;
        }

        @Override
        public ObservableSource<QuestionData> apply(@NonNull Observable<QuestionData> observable) throws Exception {
            return observable;
        }
    }
}
