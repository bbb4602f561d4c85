package com.telnotro.zhibei.app.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Keeps the providers unresolved. Each get() resolves all three again and returns a new
 * StudyDetailModel.
 */
public final class StudyDetailModel_Factory implements b_2<StudyDetailModel> {
  private final a_2<g> repositoryManagerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public StudyDetailModel_Factory(
      a_2<g> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final StudyDetailModel get() {
    return new StudyDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point giving the same factory as the constructor.
   */
  public static b_2<StudyDetailModel> create(
      a_2<g> repositoryManagerProvider,
      a_2<Gson> gsonProvider,
      a_2<Application> applicationProvider) {
    return new StudyDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
