package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Exposes the app component's c() as the repository manager provider. It reads c() again on each
 * get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_repositoryManager implements a_2<g> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public g get() {
        // The message argument describes a null result from c().
        return c.a(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
}
