package com.telnotro.zhibei.app.di.component;

import b.a.c;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Forwards each get() to the app component's d(). The returned handler is not kept between calls.
 */
class DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler implements a_2<RxErrorHandler> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(
      com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    return c.a(
        appComponent.d(), "Cannot return null from a non-@Nullable component method");
  }
}
