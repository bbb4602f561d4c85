package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.c.g;

import javax.a.a_2;

 /**
  * Forwards every get to appComponent.c(). Only the appComponent reference is stored, set once in
  * the constructor.
  */
 class DaggerStudyComponent$com_jess_arms_di_component_AppComponent_repositoryManager
    implements a_2<g> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerStudyComponent$com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public g get() {
    return c.a(
        appComponent.c(), "Cannot return null from a non-@Nullable component method");
  }
}
