/*
 * Supplies ClassesTreeContentsFragmentContract.Model by pulling a concrete model from a provider
 * and passing it through the module's model method. Each get() makes one modelProvider.get() call,
 * then the module call, then a null check. create() builds an instance, and the static proxy calls
 * the module directly without a provider.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;
import com.telnotro.zhibei.app.mvp.model.ClassesTreeContentsFragmentModel;

import javax.inject.Provider;

public final class ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory implements Factory<ClassesTreeContentsFragmentContract.Model> {
    private final ClassesTreeContentsFragmentModule module;

    /**
     * Asked once per get() call, so whether callers share one model depends on this provider.
     */
    private final Provider<ClassesTreeContentsFragmentModel> modelProvider;

    public ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory(ClassesTreeContentsFragmentModule module, Provider<ClassesTreeContentsFragmentModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public final ClassesTreeContentsFragmentContract.Model get() {
        // Throws NullPointerException with this message if the module returns null. Because the
        // module returns its argument as is, a null from modelProvider also fails here rather than
        // reaching callers.
        return Preconditions.checkNotNull(
                module.provideClassesTreeContentsFragmentModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassesTreeContentsFragmentContract.Model> create(ClassesTreeContentsFragmentModule module, Provider<ClassesTreeContentsFragmentModel> modelProvider) {
        return new ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentModelFactory(module, modelProvider);
    }

    /**
     * Calls the module with a model the caller already holds, bypassing both the provider and the
     * null check.
     */
    public static ClassesTreeContentsFragmentContract.Model proxyProvideClassesTreeContentsFragmentModel(ClassesTreeContentsFragmentModule instance, ClassesTreeContentsFragmentModel model) {
        return instance.provideClassesTreeContentsFragmentModel(model);
    }
}
