package com.telnotro.zhibei.app.di.component;

import com.jess.arms.http.imageloader.c;

import javax.a.a_2;

 /**
  * Forwards every get to appComponent.e(). The result goes to b.a.c.a with a message about a null
  * return.
  */
 class DaggerMyComponent$com_jess_arms_di_component_AppComponent_imageLoader
    implements a_2<com.jess.arms.http.imageloader.c> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerMyComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.c get() {
    return b.a.c.a(
        appComponent.e(), "Cannot return null from a non-@Nullable component method");
  }
}
