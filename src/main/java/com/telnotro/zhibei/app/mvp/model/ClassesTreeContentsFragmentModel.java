/*
 * Turns three service requests for a class-tree contents screen into Observables for a presenter.
 * Each request method fetches a service interface through mRepositoryManager and calls it with the
 * caller's arguments and token. It then wraps the resulting Observable in Observable.just with an
 * identity flatMap, so the caller receives the inner stream's items. The Gson and Application
 * references are held from construction until onDestroy clears them.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.app.data.api.service.HomeClassesService;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ClassesTreeContentsFragmentModel extends BaseModel implements ClassesTreeContentsFragmentContract.Model {

    private Gson mGson;
    private Application mApplication;

    public ClassesTreeContentsFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops both references, so any later code touching mGson or
     * mApplication would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Asks HomeStudyService for live-video state. The service method is invoked as soon as this
     * method runs, but flatMap subscribes to the Observable it returns only when the caller
     * subscribes to the result.
     */
    @Override
    public Observable<ResponseData> getLiveVideoState(int chapterId, int subjectId, int classId, int teacherId, int type, String token) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeStudyService.class)
                .getLiveVideoState(chapterId, subjectId, classId, teacherId, type, token))
                .flatMap(new Function<Observable<ResponseData>, ObservableSource<ResponseData>>() {
                    // Identity mapping: flatMap subscribes to the service Observable and forwards
                    // its items, errors and completion unchanged.
                    @Override
                    public ObservableSource<ResponseData> apply(@NonNull Observable<ResponseData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Fetches a page of playback videos. pageNum and pageSize go straight to getStudyTvBackVideo,
     * so paging rules such as the first page number are whatever that service applies.
     */
    @Override
    public Observable<VideoData> getTVBackVideoData(int grade, int subjectId, int chapterId, int studyStatus, int tips, int pageNum, int pageSize, int technologyId, String token) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeStudyService.class)
                .getStudyTvBackVideo(grade, subjectId, chapterId, studyStatus, tips, pageNum, pageSize, technologyId, token))
                .flatMap(new Function<Observable<VideoData>, ObservableSource<VideoData>>() {
                    @Override
                    public ObservableSource<VideoData> apply(@NonNull Observable<VideoData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Requests class-tree contents for a grade and subject, paging with page and pageSize through
     * HomeClassesService rather than HomeStudyService.
     */
    @Override
    public Observable<ClassesContentsData> getClassesTreeData(boolean pullToRefresh, int gradeId, int subjectId, int page, int pageSize, String token) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeClassesService.class)
                .getClassesTreeData(gradeId, subjectId, page, pageSize, token))
                .flatMap(new Function<Observable<ClassesContentsData>, ObservableSource<ClassesContentsData>>() {
                    @Override
                    public ObservableSource<ClassesContentsData> apply(@NonNull Observable<ClassesContentsData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
