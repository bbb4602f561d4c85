package com.telnotro.zhibei.app.di.component;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

/**
 * 以下是帮助对象
 *
 */
class DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_appManager(
      com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Asks the app component's appManager() on each call, not once at construction, so nothing is held here.
   */
  @Override
  public AppManager get() {
    return dagger.internal.Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
  }
}
