/*
 * Holds the model, view and injected helpers for the introduction screen, with no request logic of
 * its own. onDestroy lets the base class tear down first and then drops the helper references.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ClassesIntroducePresenter extends BasePresenter<ClassesIntroduceContract.Model, ClassesIntroduceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public ClassesIntroducePresenter(ClassesIntroduceContract.Model model, ClassesIntroduceContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy runs before the fields are cleared, so teardown in the base class still sees
     * the original state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
