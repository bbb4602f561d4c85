package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.b.a.a_2;
import com.telnotro.zhibei.app.di.module.HomeModule;

/**
 * Both setters are required before build. A repeated call replaces the earlier value.
 */
public final class DaggerHomeComponent$Builder {
  HomeModule homeModule;

  a_2 appComponent;

  DaggerHomeComponent$Builder() {}

  public final DaggerHomeComponent$Builder homeModule(HomeModule homeModule) {
    this.homeModule = c.a(homeModule);
    return this;
  }

  public final DaggerHomeComponent$Builder appComponent(a_2 appComponent) {
    this.appComponent = c.a(appComponent);
    return this;
  }

  /**
   * The module is checked first, so when both are missing the message names the module.
   */
  public final HomeComponent build() {
    if (homeModule == null) {
      throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
    }
    return new DaggerHomeComponent(this);
  }
}
