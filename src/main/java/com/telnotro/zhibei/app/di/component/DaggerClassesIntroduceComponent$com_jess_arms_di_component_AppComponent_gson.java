package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Forwards each get() to the app component's g(). Only the component reference is stored here.
 */
class DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_gson implements a_2<Gson> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_gson(
      com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Gson get() {
    return c.a(
        appComponent.g(), "Cannot return null from a non-@Nullable component method");
  }
}
