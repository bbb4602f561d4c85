package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.http.imageloader.c;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StudyPresenter from six providers. Holding the factory resolves nothing.
 */
public final class StudyPresenter_Factory implements b_2<StudyPresenter> {
    private final a_2<StudyContract.Model> modelProvider;
    private final a_2<StudyContract.View> rootViewProvider;
    private final a_2<RxErrorHandler> handlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c> imageLoaderProvider;
    private final a_2<com.jess.arms.c.c> appManagerProvider;

    public StudyPresenter_Factory(
            a_2<StudyContract.Model> modelProvider,
            a_2<StudyContract.View> rootViewProvider,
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
    public StudyPresenter get() {
        // Each call reads every provider again and creates a new presenter. Argument order must
        // match the constructor.
        return new StudyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public static b_2<StudyPresenter> create(
            a_2<StudyContract.Model> modelProvider,
            a_2<StudyContract.View> rootViewProvider,
            a_2<RxErrorHandler> handlerProvider,
            a_2<Application> applicationProvider,
            a_2<c> imageLoaderProvider,
            a_2<com.jess.arms.c.c> appManagerProvider) {
        return new StudyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
