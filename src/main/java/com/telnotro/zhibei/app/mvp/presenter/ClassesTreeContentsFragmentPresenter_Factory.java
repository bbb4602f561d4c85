package com.telnotro.zhibei.app.mvp.presenter;

import android.app.Application;

import b.a.b_2;

import com.jess.arms.http.imageloader.c;
import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a new presenter and asks each provider for its dependency at that moment, so
 * two calls never share a presenter.
 */
public final class ClassesTreeContentsFragmentPresenter_Factory implements b_2<ClassesTreeContentsFragmentPresenter> {
  private final a_2<ClassesTreeContentsFragmentContract.Model> modelProvider;

  private final a_2<ClassesTreeContentsFragmentContract.View> rootViewProvider;

  private final a_2<RxErrorHandler> handlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.c.c> appManagerProvider;

  public ClassesTreeContentsFragmentPresenter_Factory(
      a_2<ClassesTreeContentsFragmentContract.Model> modelProvider,
      a_2<ClassesTreeContentsFragmentContract.View> rootViewProvider,
      a_2<RxErrorHandler> handlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.c.c> appManagerProvider) {
    // Only the providers are kept here. No dependency is resolved until get() is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ClassesTreeContentsFragmentPresenter get() {
    return new ClassesTreeContentsFragmentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper that does the same as calling the constructor with these six providers.
   */
  public static b_2<ClassesTreeContentsFragmentPresenter> create(
      a_2<ClassesTreeContentsFragmentContract.Model> modelProvider,
      a_2<ClassesTreeContentsFragmentContract.View> rootViewProvider,
      a_2<RxErrorHandler> handlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.c.c> appManagerProvider) {
    return new ClassesTreeContentsFragmentPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
