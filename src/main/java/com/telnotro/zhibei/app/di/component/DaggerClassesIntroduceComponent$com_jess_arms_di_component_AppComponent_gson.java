package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Forwards each get() to the app component's gson(). Only the component reference is stored here.
 */
class DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_gson(
      com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }
}
