/*
 * Creates ClassesDetailPresenter instances from six providers. create stores the providers, and
 * each get call resolves every provider again and calls the presenter constructor. Nothing is
 * cached, so repeated get calls return distinct presenters unless the caller scopes the factory.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telnotro.zhibei.app.mvp.contract.ClassesDetailContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassesDetailPresenter_Factory implements Factory<ClassesDetailPresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ClassesDetailContract.Model> modelProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ClassesDetailContract.View> rootViewProvider;

    /**
     * Assignments go by name because the field order differs from the parameter order.
     */
    public ClassesDetailPresenter_Factory(Provider<ClassesDetailContract.Model> modelProvider, Provider<ClassesDetailContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Dependencies are resolved at call time, in constructor order: model, view, error handler,
     * application, image loader, then app manager.
     */
    public ClassesDetailPresenter get() {
        return new ClassesDetailPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.rxErrorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
    }

    /**
     * Returns the factory through the Factory interface; callers depend only on get.
     */
    public static Factory<ClassesDetailPresenter> create(Provider<ClassesDetailContract.Model> modelProvider, Provider<ClassesDetailContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClassesDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
