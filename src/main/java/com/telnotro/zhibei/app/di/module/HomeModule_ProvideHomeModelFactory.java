package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.HomeContract$Model;
import com.telnotro.zhibei.app.mvp.model.HomeModel;

import javax.a.a_2;

/**
 * Each get asks the provider for a HomeModel and returns it through the module as the contract
 * type.
 */
public final class HomeModule_ProvideHomeModelFactory implements b_2<HomeContract$Model> {
    private final HomeModule module;

    private final a_2<HomeModel> modelProvider;

    public HomeModule_ProvideHomeModelFactory(HomeModule module, a_2<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final HomeContract$Model get() {
        // The provider is queried per call, so sharing of models depends on it, not on this
        // factory.
        return c.a(
                module.provideHomeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<HomeContract$Model> create(HomeModule module, a_2<HomeModel> modelProvider) {
        return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
    }

    public static HomeContract$Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
        return instance.provideHomeModel(model);
    }
}
