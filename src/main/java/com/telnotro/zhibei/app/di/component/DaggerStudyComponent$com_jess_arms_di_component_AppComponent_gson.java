package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

 /**
  * Calls appComponent.gson() on every get. The Gson instance is never stored in this class.
  */
 class DaggerStudyComponent$com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerStudyComponent$com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
  }
}
