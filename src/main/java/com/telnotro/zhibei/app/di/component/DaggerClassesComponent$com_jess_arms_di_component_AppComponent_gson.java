package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Exposes the app component's gson() as the Gson provider. It reads gson() on each get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
        // The message argument describes a null result from gson().
        return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
}
