package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import b.a.c;

import javax.a.a_2;

/**
 * Forwards every get() to the app component's a(). Only the component reference is stored here.
 */
class DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_application implements a_2<Application> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_application(
      com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    return c.a(
        appComponent.a(), "Cannot return null from a non-@Nullable component method");
  }
}
