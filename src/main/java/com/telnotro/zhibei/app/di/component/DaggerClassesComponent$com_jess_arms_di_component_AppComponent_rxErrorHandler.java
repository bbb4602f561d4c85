package com.telnotro.zhibei.app.di.component;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposes the app component's rxErrorHandler() as the RxErrorHandler provider. It reads rxErrorHandler() again on each
 * get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        // The message argument describes a null result from rxErrorHandler().
        return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
}
