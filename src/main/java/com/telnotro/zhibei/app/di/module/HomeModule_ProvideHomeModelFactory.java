/*
 * Supplies HomeContract.Model: each get() asks modelProvider for a HomeModel, passes it through
 * the module's model method and rejects a null result. create() wraps the constructor, and the
 * static proxy calls the module with a model the caller already has.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.model.HomeModel;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
    private final HomeModule module;

    private final Provider<HomeModel> modelProvider;

    public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final HomeContract.Model get() {
        // A null from either the provider or the module ends in NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideHomeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.Model> create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
    }

    public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
        return instance.provideHomeModel(model);
    }
}
