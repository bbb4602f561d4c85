/*
 * Builds a ClassesAnswerPresenter on demand from six dependency providers. create wraps the
 * providers in a factory, and each get call pulls the current value from every provider and
 * constructs a new presenter. No instance is cached here, so scoping depends on the providers and
 * on where the factory is used.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telnotro.zhibei.app.mvp.contract.ClassesAnswerContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassesAnswerPresenter_Factory implements Factory<ClassesAnswerPresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ClassesAnswerContract.Model> modelProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ClassesAnswerContract.View> rootViewProvider;

    /**
     * Fields are declared in a different order from the parameters, so each is assigned by name.
     * Keep the names matched when you edit.
     */
    public ClassesAnswerPresenter_Factory(Provider<ClassesAnswerContract.Model> modelProvider, Provider<ClassesAnswerContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The argument order must follow the presenter constructor: model, view, error handler,
     * application, image loader, app manager. Two providers of unrelated types cannot be swapped
     * silently, but a new dependency has to be added in both places.
     */
    public ClassesAnswerPresenter get() {
        return new ClassesAnswerPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.rxErrorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
    }

    /**
     * Static entry point that returns the factory through the Factory interface.
     */
    public static Factory<ClassesAnswerPresenter> create(Provider<ClassesAnswerContract.Model> modelProvider, Provider<ClassesAnswerContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClassesAnswerPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
