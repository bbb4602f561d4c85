package com.telnotro.zhibei.app.di.component;

import b.a.c;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get calls the app component's d() again. The adapter holds only the component reference.
 */
class DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler implements a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
        return c.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
}
