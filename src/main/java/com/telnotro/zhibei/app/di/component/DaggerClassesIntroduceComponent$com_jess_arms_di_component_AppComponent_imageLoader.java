package com.telnotro.zhibei.app.di.component;

import com.jess.arms.http.imageloader.c;

import javax.a.a_2;

/**
 * Forwards each get() to the app component's e(). Only the component reference is stored here.
 */
class DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_imageLoader implements a_2<c> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_imageLoader(
      com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public c get() {
    return b.a.c.a(
        appComponent.e(), "Cannot return null from a non-@Nullable component method");
  }
}
