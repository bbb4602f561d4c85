package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.jess.arms.c.g;

import javax.a.a_2;

/**
 * Each get calls the app component's c() again. No result is cached by this adapter.
 */
class DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_repositoryManager implements a_2<g> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public g get() {
        return c.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
}
