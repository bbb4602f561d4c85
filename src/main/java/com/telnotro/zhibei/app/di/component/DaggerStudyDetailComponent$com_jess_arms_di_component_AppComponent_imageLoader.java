package com.telnotro.zhibei.app.di.component;

import com.jess.arms.http.imageloader.c;

import javax.a.a_2;

/**
 * Each get calls the app component's e() again. No earlier result is reused.
 */
class DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_imageLoader implements a_2<c> {
    private final com.jess.arms.b.a.a_2 appComponent;

    DaggerStudyDetailComponent$com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.b.a.a_2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public c get() {
        return b.a.c.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
}
