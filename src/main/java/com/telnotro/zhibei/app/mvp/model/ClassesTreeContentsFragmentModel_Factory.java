package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Holds the three providers without resolving them, so nothing is fetched until get() is called.
 */
public final class ClassesTreeContentsFragmentModel_Factory
    implements b_2<ClassesTreeContentsFragmentModel> {
  private final a_2<g> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public ClassesTreeContentsFragmentModel_Factory(
      a_2<g> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves every provider on each call and returns a new model every time, never a cached
   * instance.
   */
  @Override
  public final ClassesTreeContentsFragmentModel get() {
    return new ClassesTreeContentsFragmentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point with the same result as the constructor.
   */
  public static b_2<ClassesTreeContentsFragmentModel> create(
      a_2<g> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new ClassesTreeContentsFragmentModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
