package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.http.imageloader.c;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a new HomePresenter from fresh provider lookups, so presenters are never
 * shared between calls.
 */
public final class HomePresenter_Factory implements b_2<HomePresenter> {
  private final a_2<HomeContract.Model> modelProvider;

  private final a_2<HomeContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> handlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.c.c> appManagerProvider;

  public HomePresenter_Factory(
      a_2<HomeContract.Model> modelProvider,
      a_2<HomeContract.View> rootViewProvider,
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
  public HomePresenter get() {
    return new HomePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static b_2<HomePresenter> create(
      a_2<HomeContract.Model> modelProvider,
      a_2<HomeContract.View> rootViewProvider,
      a_2<RxErrorHandler> handlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.c.c> appManagerProvider) {
    return new HomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
