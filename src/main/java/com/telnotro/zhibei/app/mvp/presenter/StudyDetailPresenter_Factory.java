package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.http.imageloader.c;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StudyDetailPresenter from six providers. Nothing is resolved when the factory is made.
 */
public final class StudyDetailPresenter_Factory implements b_2<StudyDetailPresenter> {
    private final a_2<StudyDetailContract.Model> modelProvider;
    private final a_2<StudyDetailContract.View> rootViewProvider;
    private final a_2<RxErrorHandler> handlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c> imageLoaderProvider;
    private final a_2<com.jess.arms.c.c> appManagerProvider;

    public StudyDetailPresenter_Factory(
            a_2<StudyDetailContract.Model> modelProvider,
            a_2<StudyDetailContract.View> rootViewProvider,
            a_2<RxErrorHandler> handlerProvider,
            a_2<Application> applicationProvider,
            a_2<c> imageLoaderProvider,
            a_2<com.jess.arms.c.c> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public StudyDetailPresenter get() {
        // Every get() asks each provider again and returns a new presenter. The arguments must
        // follow the constructor's parameter order.
        return new StudyDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Only wraps the providers. No dependency is fetched until get() is called.
     */
    public static b_2<StudyDetailPresenter> create(
            a_2<StudyDetailContract.Model> modelProvider,
            a_2<StudyDetailContract.View> rootViewProvider,
            a_2<RxErrorHandler> handlerProvider,
            a_2<Application> applicationProvider,
            a_2<c> imageLoaderProvider,
            a_2<com.jess.arms.c.c> appManagerProvider) {
        return new StudyDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
