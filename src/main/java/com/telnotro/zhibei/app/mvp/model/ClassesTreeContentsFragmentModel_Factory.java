/*
 * Builds ClassesTreeContentsFragmentModel instances for Dagger from three Providers held in final
 * fields. Each get call asks every provider for a fresh value and hands all three to a new model,
 * so whether the repository manager, Gson and Application are shared depends on how those
 * providers are scoped. The static create method wraps the same constructor.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ClassesTreeContentsFragmentModel_Factory
    implements Factory<ClassesTreeContentsFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassesTreeContentsFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call; nothing is cached in this factory.
   */
  @Override
  public final ClassesTreeContentsFragmentModel get() {
    return new ClassesTreeContentsFragmentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ClassesTreeContentsFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassesTreeContentsFragmentModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
