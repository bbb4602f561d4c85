/*
 * Supplies ClassesIntroducePresenter instances from six providers. create only stores the
 * providers; each get call asks every provider for a value and builds a new presenter. Repeated
 * get calls therefore produce separate presenters, and the providers decide whether the
 * dependencies are shared.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.telnotro.zhibei.app.mvp.contract.ClassesIntroduceContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassesIntroducePresenter_Factory implements Factory<ClassesIntroducePresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<ClassesIntroduceContract.Model> modelProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<ClassesIntroduceContract.View> rootViewProvider;

    /**
     * Field order differs from parameter order, so each assignment is matched by name.
     */
    public ClassesIntroducePresenter_Factory(Provider<ClassesIntroduceContract.Model> modelProvider, Provider<ClassesIntroduceContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The arguments follow the presenter constructor order. If a dependency is added, extend the
     * fields, this constructor, get and create together.
     */
    public ClassesIntroducePresenter get() {
        return new ClassesIntroducePresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.rxErrorHandlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get());
    }

    /**
     * The error-handler parameter is named handlerProvider here but rxErrorHandlerProvider in the
     * constructor. It is passed by position, in third place, so the name has no effect.
     */
    public static Factory<ClassesIntroducePresenter> create(Provider<ClassesIntroduceContract.Model> modelProvider, Provider<ClassesIntroduceContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClassesIntroducePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
