package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.MyContract$Model;
import com.telnotro.zhibei.app.mvp.model.MyModel;

import javax.a.a_2;

/**
 * Each get asks the provider for a MyModel and returns it through the module as the contract type.
 */
public final class MyModule_ProvideMyModelFactory implements b_2<MyContract$Model> {
    private final MyModule module;

    private final a_2<MyModel> modelProvider;

    public MyModule_ProvideMyModelFactory(MyModule module, a_2<MyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final MyContract$Model get() {
        // The provider is queried per call, so sharing of models depends on it, not on this
        // factory.
        return c.a(
                module.provideMyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<MyContract$Model> create(MyModule module, a_2<MyModel> modelProvider) {
        return new MyModule_ProvideMyModelFactory(module, modelProvider);
    }

    public static MyContract$Model proxyProvideMyModel(MyModule instance, MyModel model) {
        return instance.provideMyModel(model);
    }
}
