package com.telnotro.zhibei.app.di.component;

import b.a.c;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposes the app component's d() as the RxErrorHandler provider. It reads d() again on each
 * get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler implements a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        // The message argument describes a null result from d().
        return c.a(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
}
