package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.google.gson.Gson;

import javax.a.a_2;

 /**
  * Calls appComponent.g() on every get. The Gson instance is never stored in this class.
  */
 class DaggerStudyComponent$com_jess_arms_di_component_AppComponent_gson implements a_2<Gson> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerStudyComponent$com_jess_arms_di_component_AppComponent_gson(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Gson get() {
    return c.a(
        appComponent.g(), "Cannot return null from a non-@Nullable component method");
  }
}
