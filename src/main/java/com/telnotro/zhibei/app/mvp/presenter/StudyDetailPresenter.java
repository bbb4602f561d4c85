/*
 * Drives the study detail screen with three requests: the course detail, the live status and the
 * replay video. Each request method asks the model for a stream, retries it on failure, runs it on
 * an IO thread, shows a loading indicator while it runs, and hands the reply to a matching set
 * method on the main thread. Each set method checks the status field: 1 passes the payload to the
 * view, and any other value shows the server's msg as a short toast. Every subscription is bound
 * to the view's lifecycle, and onDestroy clears the injected helpers.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.telnotro.zhibei.app.app.data.entity.study.StudyDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyDetailPresenter extends BasePresenter<StudyDetailContract.Model, StudyDetailContract.View> {
    /**
     * Shared by all three requests; it receives any error that is still failing after the three
     * retries, because the subscribers are built with it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;


    public StudyDetailPresenter(StudyDetailContract.Model model, StudyDetailContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the course detail; isEvict, the id and the name are passed to the model unchanged,
     * and a successful reply is handed to setAllData.
     */
    public void LoadAllData(boolean isEvict, int usersByLastestId, String name) {
        ((StudyDetailContract.Model) mModel).getStudyDetailData(isEvict, usersByLastestId, name)
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                //显示进度条
                .doOnSubscribe(disposable -> {
                    // Runs once per call even when attempts are retried, because retryWhen sits
                    // upstream and resubscribes only to the model request, so the indicator is not
                    // shown again for each attempt.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally fires on success, on final error and on disposal by the lifecycle
                    // binding, so the indicator is hidden in each of those cases.
                    mRootView.hideLoading();
                })//隐藏进度条
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyDetailData>(mErrorHandler) {
                    @Override
                    public void onNext(StudyDetailData data) {
                        // Only a reply that arrives without error reaches here; a request that
                        // fails every retry goes to the error handler, and no set method is
                        // called.
                        setAllData(data);
                    }
                });
    }

    //请求直播状态
    public void getLiveVideoState(int page, int pageSize, int classId, int roomId, int status, String token) {
        ((StudyDetailContract.Model) mModel).getLiveVideoState(page, pageSize, classId, roomId, status, token)
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                //显示进度条
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })//隐藏进度条
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseData>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseData data) {
                        // Unlike the other two requests, this one reports a result to the view on
                        // both outcomes of the status check, so the view always gets a true or
                        // false live state.
                        setLiveState(data);
                    }
                });
    }


    //视频回放
    public void getTVBackVideoData(int page, int pageSize, int classId, int roomId, int status, int isDown, int id, int liveId, String token) {
        ((StudyDetailContract.Model) mModel).getTVBackVideoData(page, pageSize, classId, roomId, status, isDown, id, liveId, token)
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                //显示进度条
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })//隐藏进度条
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoData>(mErrorHandler) {
                    @Override
                    public void onNext(VideoData data) {
                        // For example, a reply with status 0 shows its msg as a toast and leaves
                        // the video view unchanged.
                        setVideoData(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the helper references are cleared, so the destroyed
        // presenter no longer holds the Application, image loader or app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setAllData(StudyDetailData data) {
        // Status 1 marks success; a successful reply whose data is null is dropped without any
        // message to the user.
        if (data.status == 1) {
            StudyDetailData.Data allData = data.data;
            if (allData != null) {
                mRootView.setAllData(allData);
            }
        } else {
            ToastUtils.showShortToast(data.msg);
        }
    }

    public void setLiveState(ResponseData data) {
        if (data.status == 1) {
            // The view only learns true or false here; the reply's payload is not read.
            mRootView.setLiveState(true);
        } else {
            ToastUtils.showShortToast(data.msg);
            mRootView.setLiveState(false);
        }
    }

    public void setVideoData(VideoData data) {
        // Same check as setAllData: status 1 with non-null video info reaches the view, and status
        // 1 with null info does nothing.
        if (data.status == 1) {
            VideoData.VideoInfo videoInfo = data.data;
            if (videoInfo != null) {
                mRootView.setVideoData(videoInfo);
            }
        } else {
            ToastUtils.showShortToast(data.msg);
        }
    }

}
