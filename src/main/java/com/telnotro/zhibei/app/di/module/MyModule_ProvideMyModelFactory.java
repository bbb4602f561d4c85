/*
 * Supplies MyContract.Model by calling modelProvider.get() once per get(), handing the MyModel to
 * the module's model method and null-checking what comes back. create() builds the factory from a
 * module and a provider; the static proxy takes a ready model instead.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.MyContract;
import com.telnotro.zhibei.app.mvp.model.MyModel;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
    private final MyModule module;

    /**
     * Queried anew on every get(), so whether callers share one MyModel depends on this provider.
     */
    private final Provider<MyModel> modelProvider;

    public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final MyContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyContract.Model> create(MyModule module, Provider<MyModel> modelProvider) {
        return new MyModule_ProvideMyModelFactory(module, modelProvider);
    }

    public static MyContract.Model proxyProvideMyModel(MyModule instance, MyModel model) {
        return instance.provideMyModel(model);
    }
}
