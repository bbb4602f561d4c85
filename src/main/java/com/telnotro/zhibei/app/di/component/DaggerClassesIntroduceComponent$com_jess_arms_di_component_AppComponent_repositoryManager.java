package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Forwards each get() to the app component's repositoryManager(). Only the component reference is stored here.
 */
class DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  DaggerClassesIntroduceComponent$com_jess_arms_di_component_AppComponent_repositoryManager(
      com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public IRepositoryManager get() {
    return Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }
}
