package com.telnotro.zhibei.app.di.component;

import android.app.Application;

import b.a.c;

import javax.a.a_2;

/**
 * Exposes the app component's a() as the Application provider. It reads a() again on each get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_application implements a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_application(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        // The message argument describes a null result from a().
        return c.a(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
}
