package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract$Model;
import com.telnotro.zhibei.app.mvp.model.ClassesTreeContentsFragmentModel;

import javax.a.a_2;

/**
 * Produces the contract model by taking a model from the provider and passing it through the
 * module on each get call.
 */
public final class ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory implements b_2<ClassesTreeContentsFragmentContract$Model> {
    private final ClassesTreeContentsFragmentModule module;

    private final a_2<ClassesTreeContentsFragmentModel> modelProvider;

    public ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory(ClassesTreeContentsFragmentModule module, a_2<ClassesTreeContentsFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final ClassesTreeContentsFragmentContract$Model get() {
        // The provider is asked on every call, so whether each result is a new model depends on
        // that provider, not this factory.
        return c.a(
                module.provideClassesTreeContentsFragmentModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<ClassesTreeContentsFragmentContract$Model> create(ClassesTreeContentsFragmentModule module, a_2<ClassesTreeContentsFragmentModel> modelProvider) {
        return new ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory(module, modelProvider);
    }

    /**
     * Calls the module method directly with a caller-supplied model and skips both the provider
     * and the null-check message.
     */
    public static ClassesTreeContentsFragmentContract$Model proxyProvideClassesTreeContentsFragmentModel(ClassesTreeContentsFragmentModule instance, ClassesTreeContentsFragmentModel model) {
        return instance.provideClassesTreeContentsFragmentModel(model);
    }
}
