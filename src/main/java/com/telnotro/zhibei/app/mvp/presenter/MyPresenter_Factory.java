package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.http.imageloader.c;
import com.telnotro.zhibei.app.mvp.contract.MyContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a new MyPresenter from fresh provider lookups, so presenters are never shared
 * between calls.
 */
public final class MyPresenter_Factory implements b_2<MyPresenter> {
  private final a_2<MyContract.Model> modelProvider;

  private final a_2<MyContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> handlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.c.c> appManagerProvider;

  public MyPresenter_Factory(
      a_2<MyContract.Model> modelProvider,
      a_2<MyContract.View> rootViewProvider,
      a_2<RxErrorHandler> handlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.c.c> appManagerProvider) {
    // Only the providers are stored here. Nothing is resolved before get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyPresenter get() {
    return new MyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static b_2<MyPresenter> create(
      a_2<MyContract.Model> modelProvider,
      a_2<MyContract.View> rootViewProvider,
      a_2<RxErrorHandler> handlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.c.c> appManagerProvider) {
    return new MyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
