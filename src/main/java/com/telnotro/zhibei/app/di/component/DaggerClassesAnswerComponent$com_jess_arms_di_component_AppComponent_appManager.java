package com.telnotro.zhibei.app.di.component;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

/**
 * Exposes the app component's appManager() as a provider. It reads appManager() on every get() rather than once.
 */
class DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
        // The message argument describes a null result from appManager().
        return dagger.internal.Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
}
