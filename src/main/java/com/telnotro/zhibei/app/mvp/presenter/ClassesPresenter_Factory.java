/*
 * Builds ClassesPresenter instances from six providers. create stores them, and each get call
 * resolves every provider and constructs a new presenter. No caching happens here, so callers that
 * need a single shared presenter must scope the factory.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telnotro.zhibei.app.mvp.contract.ClassesContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassesPresenter_Factory implements Factory<ClassesPresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ClassesContract.Model> modelProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ClassesContract.View> rootViewProvider;

    /**
     * Fields are assigned by name because their declaration order differs from the parameter
     * order.
     */
    public ClassesPresenter_Factory(Provider<ClassesContract.Model> modelProvider, Provider<ClassesContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Argument order must match the ClassesPresenter constructor. Each call builds a new presenter
     * from freshly resolved dependencies.
     */
    public ClassesPresenter get() {
        return new ClassesPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.rxErrorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
    }

    /**
     * Returns the factory typed as Factory so callers only use get.
     */
    public static Factory<ClassesPresenter> create(Provider<ClassesContract.Model> modelProvider, Provider<ClassesContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClassesPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
