package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the app component's application() as the Application provider. It reads application() again on each get().
 */
class DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DaggerClassesAnswerComponent$com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        // The message argument describes a null result from application().
        return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
}
