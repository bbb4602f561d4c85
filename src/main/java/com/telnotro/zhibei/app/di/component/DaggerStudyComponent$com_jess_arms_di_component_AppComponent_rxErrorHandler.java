package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 /**
  * Forwards every get to appComponent.rxErrorHandler(). The result goes to Preconditions.checkNotNull with a message about a null
  * return.
  */
 class DaggerStudyComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler
    implements Provider<RxErrorHandler> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerStudyComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxErrorHandler get() {
    return Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }
}
