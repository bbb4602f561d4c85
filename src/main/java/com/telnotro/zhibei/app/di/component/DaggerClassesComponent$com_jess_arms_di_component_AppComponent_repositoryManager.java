package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Exposes the app component's repositoryManager() as the repository manager provider. It reads repositoryManager() again on each
 * get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
        // The message argument describes a null result from repositoryManager().
        return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
}
