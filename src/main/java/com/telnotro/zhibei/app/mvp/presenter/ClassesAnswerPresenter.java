/*
 * Loads one page of answer data for the view and hands a successful result to it. LoadAllData asks
 * the model for data, runs the request on an IO thread with retries, and shows a loading state
 * while it runs. Each response goes to setAllData on the main thread. setAllData checks the status
 * code and either passes the payload to the view or shows the server message as a toast. onDestroy
 * releases the injected helpers once the presenter's lifecycle ends.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ClassesAnswerPresenter extends BasePresenter<ClassesAnswerContract.Model, ClassesAnswerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public ClassesAnswerPresenter(ClassesAnswerContract.Model model, ClassesAnswerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Paging and the request signature are passed straight to the model. Call this from the main
     * thread, because the view's loading callbacks run on the subscribing side.
     */
    public void LoadAllData(boolean pullToRefresh, String method, String app_interface, int page, int pageSize, String sign) {
        // retryWhen sits upstream of doOnSubscribe, so the up to three retries, two seconds apart,
        // resubscribe only to the model call and the loading indicator is shown once. doFinally
        // hides it after success, after a final error, or after lifecycle disposal. Errors go to
        // the shared RxErrorHandler, not to this presenter.
        mModel.getClassesAnswerData(pullToRefresh, method, app_interface, page, pageSize, sign).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<QuestionData>(mErrorHandler) {
            @Override
            public void onNext(QuestionData baseResponse) {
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
     * A status of 1 is the only success case. With any other status, for example 0, the view is
     * not updated and only data.msg is shown.
     */
    public void setAllData(QuestionData data) {
        if (data.status == 1) {
            QuestionData.Data allData = data.data;
            if (data != null) {
                mRootView.setAllData(allData);
            }
        } else {
            // Only a toast is shown here; the view keeps whatever it showed before.
            ToastUtils.showShortToast(data.msg);
        }
    }
}
