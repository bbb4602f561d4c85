package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import b.a.c;

import javax.a.a_2;

/**
 * Forwards appComponent.a() as the Application. Nothing is kept here: every get calls a() again.
 */
class DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_application implements a_2<Application> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_application(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Application get() {
    return c.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
  }
}
