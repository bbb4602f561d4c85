/*
 * Fetches what a study-detail screen needs (live-video state, a page of playback videos and the
 * detail record for one id) from HomeStudyService via the repository manager. Building an instance
 * registers a base URL for the domain name "homeStudy" with the RetrofitUrlManager singleton.
 * Every request method passes its arguments and token through unchanged and wraps the service
 * Observable in Observable.just with an identity flatMap. Subscribers therefore get the service's
 * items, errors and completion as they are. Gson and Application are kept from the constructor
 * until onDestroy nulls them.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.telnotro.zhibei.app.app.data.api.service.HomeStudyService;
import com.telnotro.zhibei.app.app.data.entity.study.StudyDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class StudyDetailModel extends BaseModel implements StudyDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    public StudyDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        // Overwrites whatever base URL the shared singleton holds for "homeStudy"; each new
        // instance sets the same value again.
        RetrofitUrlManager.getInstance().putDomain("homeStudy", "https://api.example/");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls the same service method as ClassesTreeContentsFragmentModel, but passes courseId,
     * version, subjectId, chapterId and lessonId positionally, so the service's parameter meanings
     * apply to these values in this order.
     */
    @Override
    public Observable<ResponseData> getLiveVideoState(int courseId, int version, int subjectId, int chapterId, int lessonId, String token) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeStudyService.class)
                .getLiveVideoState(courseId, version, subjectId, chapterId, lessonId, token))
                .flatMap(new Function<Observable<ResponseData>, ObservableSource<ResponseData>>() {
                    @Override
                    public ObservableSource<ResponseData> apply(@NonNull Observable<ResponseData> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Paging arguments pass through untouched; pageNum and pageSize follow whatever convention
     * getStudyTvBackVideo expects.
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
     * Requests one detail record by id. The service call is made when this method runs, and its
     * Observable is subscribed only when the caller subscribes.
     */
    @Override
    public Observable<StudyDetailData> getStudyDetailData(boolean pullToRefresh, int id, String token) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeStudyService.class)
                .getStudyDetailData(id, token))
                .flatMap(new Function<Observable<StudyDetailData>, ObservableSource<StudyDetailData>>() {
                    @Override
                    public ObservableSource<StudyDetailData> apply(@NonNull Observable<StudyDetailData> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
