/*
 * Builds StudyDetailPresenter instances for the dependency graph. It keeps six providers, one for
 * each constructor parameter. Each get call reads every provider once and passes the values to the
 * presenter constructor in its parameter order, so each call returns a new presenter.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.telnotro.zhibei.app.mvp.contract.StudyDetailContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyDetailPresenter_Factory implements Factory<StudyDetailPresenter> {
    /**
     * Providers are stored, not read, at construction, so each value is resolved only when get is
     * called.
     */
    private final Provider<StudyDetailContract.Model> modelProvider;
    private final Provider<StudyDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public StudyDetailPresenter_Factory(
            Provider<StudyDetailContract.Model> modelProvider,
            Provider<StudyDetailContract.View> rootViewProvider,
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
    public StudyDetailPresenter get() {
        // No instance is cached here: two get calls build two presenters, and any values they
        // share depend on what the providers return.
        return new StudyDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static form of the constructor; it takes the same six providers in the same order and does
     * not check them.
     */
    public static Factory<StudyDetailPresenter> create(
            Provider<StudyDetailContract.Model> modelProvider,
            Provider<StudyDetailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new StudyDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
