package com.telnotro.zhibei.app.di.component;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

/**
 * Forwards appComponent.appManager() as the app manager. Nothing is kept here: every get calls appManager() again.
 */
class DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerClassesTreeContentsFragmentComponent$com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AppManager get() {
    return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
  }
}
