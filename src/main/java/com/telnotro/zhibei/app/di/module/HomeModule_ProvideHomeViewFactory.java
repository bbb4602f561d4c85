package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.HomeContract$View;

/**
 * Returns the view held by the module; a null view conflicts with the non-null message below.
 */
public final class HomeModule_ProvideHomeViewFactory implements b_2<HomeContract$View> {
    private final HomeModule module;

    public HomeModule_ProvideHomeViewFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public final HomeContract$View get() {
        return c.a(
                module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<HomeContract$View> create(HomeModule module) {
        return new HomeModule_ProvideHomeViewFactory(module);
    }

    public static HomeContract$View proxyProvideHomeView(HomeModule instance) {
        return instance.provideHomeView();
    }
}
