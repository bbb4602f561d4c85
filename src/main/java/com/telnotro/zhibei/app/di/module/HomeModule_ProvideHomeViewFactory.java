/*
 * Supplies HomeContract.View by returning the view stored in the module, the same object on every
 * get(). A null stored view passes construction and fails only here, as NullPointerException from
 * the null check. The static proxy skips that check.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.HomeContract;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvideHomeViewFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public final HomeContract.View get() {
        return Preconditions.checkNotNull(
                module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvideHomeViewFactory(module);
    }

    public static HomeContract.View proxyProvideHomeView(HomeModule instance) {
        return instance.provideHomeView();
    }
}
