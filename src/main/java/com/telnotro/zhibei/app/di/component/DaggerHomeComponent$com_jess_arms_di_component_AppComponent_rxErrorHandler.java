package com.telnotro.zhibei.app.di.component;

import b.a.c;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Forwards appComponent.d() as the RxErrorHandler, calling d() again on every get call.
 */
class DaggerHomeComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler implements a_2<RxErrorHandler> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerHomeComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    return c.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
  }
}
