package com.telnotro.zhibei.app.di.component;

import com.jess.arms.http.imageloader.c;

import javax.a.a_2;

/**
 * Exposes the app component's e() as the image loader provider. It reads e() again on each get().
 */
class DaggerClassesComponent$com_jess_arms_di_component_AppComponent_imageLoader implements a_2<c> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerClassesComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public c get() {
        // The message argument describes a null result from e().
        return b.a.c.a(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
}
