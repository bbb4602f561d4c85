/*
 * Presenter for the study screen that keeps the model, the view and four injected helpers but
 * sends no requests of its own. onDestroy runs the base cleanup first and then clears the four
 * helper references.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StudyPresenter extends BasePresenter<StudyContract.Model, StudyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;


    public StudyPresenter(StudyContract.Model model, StudyContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the helpers are cleared, so the presenter holds none of
        // them after it is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
