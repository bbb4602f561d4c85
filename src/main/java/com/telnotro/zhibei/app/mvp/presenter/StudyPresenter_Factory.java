/*
 * Builds StudyPresenter instances for the dependency graph. It keeps one provider for each of the
 * six constructor parameters. Each get call reads every provider once and passes the values to the
 * constructor in its order, so each call returns a new presenter.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.telnotro.zhibei.app.mvp.contract.StudyContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyPresenter_Factory implements Factory<StudyPresenter> {
    /**
     * Providers are stored at construction and read only in get, so values are resolved when a
     * presenter is requested.
     */
    private final Provider<StudyContract.Model> modelProvider;
    private final Provider<StudyContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public StudyPresenter_Factory(
            Provider<StudyContract.Model> modelProvider,
            Provider<StudyContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public StudyPresenter get() {
        // Nothing is cached: every call builds a new StudyPresenter from fresh provider reads.
        return new StudyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static form of the constructor; it takes the same six providers in the same order and
     * returns a new factory without checking them.
     */
    public static Factory<StudyPresenter> create(
            Provider<StudyContract.Model> modelProvider,
            Provider<StudyContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new StudyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
