package com.telnotro.zhibei.app.di.component;

import com.jess.arms.c.c;

import javax.a.a_2;

/**
 * 以下是帮助对象
 *
 */
class DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_appManager implements a_2<c> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesDetailComponent$com_jess_arms_di_component_AppComponent_appManager(
      com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Asks the app component's b() on each call, not once at construction, so nothing is held here.
   */
  @Override
  public c get() {
    return b.a.c.a(
        appComponent.b(), "Cannot return null from a non-@Nullable component method");
  }
}
