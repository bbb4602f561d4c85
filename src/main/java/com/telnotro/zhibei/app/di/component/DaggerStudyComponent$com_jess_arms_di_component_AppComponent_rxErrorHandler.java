package com.telnotro.zhibei.app.di.component;

import b.a.c;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Forwards every get to appComponent.d(). The result goes to c.a with a message about a null
  * return.
  */
 class DaggerStudyComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler
    implements a_2<RxErrorHandler> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerStudyComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    return c.a(
        appComponent.d(), "Cannot return null from a non-@Nullable component method");
  }
}
