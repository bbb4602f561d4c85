/*
 * Supplies MyPresenter instances for Dagger from six stored providers. get() pulls one value from
 * each provider and passes them, in order (model, view, error handler, application, image loader,
 * app manager), to a six-argument MyPresenter constructor, creating a new presenter on each call.
 * Sharing between instances depends only on how the providers are scoped. create() is a static
 * wrapper around the constructor that returns the factory typed as Factory.
 */
package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.telnotro.zhibei.app.mvp.contract.MyContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<MyContract.Model> modelProvider;

  private final Provider<MyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only records the providers; none is queried until get() runs, so construction here resolves
   * nothing.
   */
  public MyPresenter_Factory(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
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
   * Queries every provider afresh and builds a new MyPresenter each time. The order of the
   * arguments has to stay aligned with MyPresenter's constructor.
   */
  @Override
  public MyPresenter get() {
    return new MyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, exposing the result as a Factory of
   * MyPresenter.
   */
  public static Factory<MyPresenter> create(
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
