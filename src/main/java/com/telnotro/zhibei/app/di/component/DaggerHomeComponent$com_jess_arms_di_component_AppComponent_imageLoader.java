package com.telnotro.zhibei.app.di.component;

import javax.a.a_2;

/**
 * Forwards appComponent.e() as the image loader, calling e() again on every get.
 */
class DaggerHomeComponent$com_jess_arms_di_component_AppComponent_imageLoader implements a_2<com.jess.arms.http.imageloader.c> {
  private final com.jess.arms.b.a.a_2 appComponent;

  DaggerHomeComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.c get() {
    return b.a.c.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
  }
}
