/*
 * Loads three kinds of remote data for a class-tree contents screen (the tree contents, a live
 * video's state and a list of playback videos) through the model and hands the results to the
 * view. Each public loader builds the same Rx chain: it retries on error, runs the request on the
 * io scheduler, shows the view's loading indicator on subscribe and hides it when the stream ends,
 * and binds the subscription to the view's lifecycle. Each emitted response then goes to a
 * matching set method. The set methods treat status 1 as success; any other status shows the
 * response's msg as a short toast. onDestroy runs the base teardown and then clears the four
 * collaborators stored here.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ClassesTreeContentsFragmentPresenter extends BasePresenter<ClassesTreeContentsFragmentContract.Model, ClassesTreeContentsFragmentContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so stream errors that survive the retries go to
     * this handler. It is nulled in onDestroy, so a loader called after teardown would build its
     * subscriber with a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;

    public ClassesTreeContentsFragmentPresenter(ClassesTreeContentsFragmentContract.Model model, ClassesTreeContentsFragmentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Forwards all six arguments unchanged to the model's getClassesTreeData. A successful
     * response reaches setAllData on the main thread.
     */
    public void LoadAllData(boolean update, int classes_id, int id, int page, int limit, String sort) {
        mModel.getClassesTreeData(update, classes_id, id, page, limit, sort)
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassesContentsData>(mErrorHandler) {
                    @Override
                    public void onNext(ClassesContentsData data) {
                        setAllData(data);
                    }
                });
    }

    /**
     * Uses the same chain as LoadAllData with the six live-state arguments. The response is
     * reduced to a true or false live state on the view by setLiveState.
     */
    public void getLiveVideoState(int lives_id, int members_id, int list_rows, int now_page, int is_on_air, String sign) {
        mModel.getLiveVideoState(lives_id, members_id, list_rows, now_page, is_on_air, sign)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseData>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseData responseData) {
                        setLiveState(responseData);
                    }
                });
    }

    /**
     * Forwards the nine paging, size and filter arguments to the model's getTVBackVideoData in the
     * same order. The result goes to setVideoData.
     */
    public void getTVBackVideoData(int tree_user_id, int fans_id, int list_image_width, int list_image_height,
                                   int file_id, int is_buy, int page, int limit, String sort) {
        mModel.getTVBackVideoData(tree_user_id, fans_id, list_image_width, list_image_height, file_id, is_buy, page, limit, sort)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoData>(mErrorHandler) {
                    @Override
                    public void onNext(VideoData videoData) {
                        setVideoData(videoData);
                    }
                });
    }

    /**
     * The base teardown runs first. The references are then dropped so this presenter no longer
     * holds the Application, the image loader or the app manager if something keeps it alive after
     * the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * On status 1, passes the inner data to the view only when it is non-null; status 1 with null
     * data does nothing and shows no toast. Any other status shows the server msg instead.
     */
    public void setAllData(ClassesContentsData data) {
        if (data.status == 1) {
            ClassesContentsData.Data mData = data.data;
            if (mData != null) {
                mRootView.setAllData(mData);
            }
        } else {
            ToastUtils.showShortToast(data.msg);
        }
    }

    /**
     * Unlike the other two set methods, this one always informs the view. It passes true on status
     * 1, and false after toasting msg for any other status.
     */
    public void setLiveState(ResponseData data) {
        if (data.status == 1) {
            mRootView.setLiveState(true);
        } else {
            ToastUtils.showShortToast(data.msg);
            mRootView.setLiveState(false);
        }
    }

    /**
     * On status 1, passes videoData.data to the view's setVideoData. Any other status only shows
     * the server msg as a short toast and leaves the view unchanged.
     */
    public void setVideoData(VideoData videoData) {
        if (videoData.status == 1) {
            VideoData.VideoInfo mVideoInfo = videoData.data;
            if (videoData != null) {
                mRootView.setVideoData(mVideoInfo);
            }
        } else {
            ToastUtils.showShortToast(videoData.msg);
        }
    }
}
