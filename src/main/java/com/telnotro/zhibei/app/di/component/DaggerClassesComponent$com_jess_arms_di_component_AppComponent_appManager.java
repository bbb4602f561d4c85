package com.telnotro.zhibei.app.di.component;

import com.jess.arms.c.c;

import javax.a.a_2;

/**
 * Exposes the app component's b() as a provider. It reads b() on every get() rather than once.
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_appManager implements a_2<c> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public c get() {
        // The message argument describes a null result from b().
        return b.a.c.a(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
}
