package com.telnotro.zhibei.app.di.component;

import b.a.c;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Exposes the app component's g() as the Gson provider. It reads g() on each get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_gson implements a_2<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_gson(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
        // The message argument describes a null result from g().
        return c.a(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
}
