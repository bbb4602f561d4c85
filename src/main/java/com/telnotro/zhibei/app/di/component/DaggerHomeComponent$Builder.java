package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.di.module.HomeModule;

/**
 * Both setters are required before build. A repeated call replaces the earlier value.
 */
public final class DaggerHomeComponent$Builder {
  HomeModule homeModule;

  AppComponent appComponent;

  DaggerHomeComponent$Builder() {}

  public final DaggerHomeComponent$Builder homeModule(HomeModule homeModule) {
    this.homeModule = Preconditions.checkNotNull(homeModule);
    return this;
  }

  public final DaggerHomeComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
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
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerHomeComponent(this);
  }
}
