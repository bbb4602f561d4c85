/*
 * Builds ClassesTreeContentsFragmentPresenter instances for Dagger from six providers held by the
 * factory. get() pulls one value from each provider in the constructor's parameter order (model,
 * view, error handler, application, image loader, app manager) and builds a new presenter on every
 * call. Whether those dependencies are shared between presenters depends on how each provider is
 * scoped. create() is a static entry point that wraps the constructor and returns the result typed
 * as Factory.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassesTreeContentsFragmentPresenter_Factory implements Factory<ClassesTreeContentsFragmentPresenter> {
  private final Provider<ClassesTreeContentsFragmentContract.Model> modelProvider;

  private final Provider<ClassesTreeContentsFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get() is
   * invoked.
   */
  public ClassesTreeContentsFragmentPresenter_Factory(
      Provider<ClassesTreeContentsFragmentContract.Model> modelProvider,
      Provider<ClassesTreeContentsFragmentContract.View> rootViewProvider,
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

  /**
   * The argument order must match the presenter's constructor exactly; if that constructor's
   * parameters are reordered or changed, this call must change with it.
   */
  @Override
  public ClassesTreeContentsFragmentPresenter get() {
    return new ClassesTreeContentsFragmentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Returns a new factory around the same six providers, typed as the Factory interface so callers
   * do not depend on this class.
   */
  public static Factory<ClassesTreeContentsFragmentPresenter> create(
      Provider<ClassesTreeContentsFragmentContract.Model> modelProvider,
      Provider<ClassesTreeContentsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ClassesTreeContentsFragmentPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
