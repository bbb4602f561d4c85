package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Forwards appComponent.c() as the repository manager. Nothing is kept here: every get calls c()
 * again.
 */
class DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_repositoryManager implements a_2<g> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public g get() {
    return c.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
  }
}
