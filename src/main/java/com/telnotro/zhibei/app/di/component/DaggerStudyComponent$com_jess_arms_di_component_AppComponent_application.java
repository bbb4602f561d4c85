package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

 /**
  * Forwards every get to appComponent.application(), passing the result to Preconditions.checkNotNull with a message about a null
  * return.
  */
 class DaggerStudyComponent$com_jess_arms_di_component_AppComponent_application
    implements Provider<Application> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerStudyComponent$com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
  }
}
