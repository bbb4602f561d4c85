package com.telnotro.zhibei.app.di.component;

import com.jess.arms.c.c;

import javax.a.a_2;

/**
 * Forwards appComponent.b() as the app manager. Nothing is kept here: every get calls b() again.
 */
class DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_appManager implements a_2<c> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public c get() {
    return b.a.c.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
  }
}
