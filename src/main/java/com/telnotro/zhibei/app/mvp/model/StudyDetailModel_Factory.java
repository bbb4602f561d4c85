/*
 * Produces StudyDetailModel instances for Dagger from three Providers stored in final fields. Each
 * get reads all three providers and passes them to a new model, whose constructor re-registers the
 * "homeStudy" domain on RetrofitUrlManager. The static create method returns a factory wired with
 * the given providers.
 */
package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StudyDetailModel_Factory implements Factory<StudyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StudyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh StudyDetailModel on every call; nothing is cached here.
   */
  @Override
  public final StudyDetailModel get() {
    return new StudyDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<StudyDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StudyDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
