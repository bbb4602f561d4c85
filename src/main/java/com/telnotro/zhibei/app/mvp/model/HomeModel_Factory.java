package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Keeps the providers unresolved. Each get() resolves all three again and builds a separate
 * HomeModel, never a shared one.
 */
public final class HomeModel_Factory implements b_2<HomeModel> {
  private final a_2<g> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public HomeModel_Factory(
      a_2<g> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final HomeModel get() {
    return new HomeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that gives the same factory as calling the constructor.
   */
  public static b_2<HomeModel> create(
      a_2<g> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
