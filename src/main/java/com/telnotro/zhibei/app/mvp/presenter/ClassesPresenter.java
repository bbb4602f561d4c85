/*
 * Loads the course home data and passes it to the view. LoadAllData sends the interface method to
 * the model, retries failures, runs the request on an IO thread with a loading indicator, and
 * passes results to setAllData on the main thread. setAllData forwards the payload only on status
 * 1 with non-null data, and otherwise toasts the server message. The subscription is bound to the
 * view lifecycle so it stops with the screen.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ClassesPresenter extends BasePresenter<ClassesContract.Model, ClassesContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public ClassesPresenter(ClassesContract.Model model, ClassesContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void LoadAllData(boolean pullToRefresh, String interface_method) {
        // Up to three retries, two seconds apart, happen before the error reaches RxErrorHandler.
        // Loading is shown once and hidden by doFinally on completion, error or disposal.
        mModel.getHomeClassesData(pullToRefresh,interface_method).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<HomeClassesData>(mErrorHandler) {
            @Override
            public void onNext(HomeClassesData baseResponse) {
                setAllData(baseResponse);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A status of 1 with null data changes nothing and shows no message; a status of 0 only shows
     * data.msg.
     */
    public void setAllData(HomeClassesData data) {
        if (data.status == 1) {
            HomeClassesData.Data allData = data.data;
            if (allData != null) {
                mRootView.setAllData(allData);
            }
        } else {
            ToastUtils.showShortToast(data.msg);
        }
    }
}
