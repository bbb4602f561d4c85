/*
 * Supplies ClassesTreeContentsFragmentContract.View by asking the module for the view it was built
 * with. Each get() returns that same stored object after a null check. A module built with a null
 * view fails on the first get() with NullPointerException, not at construction.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract;

public final class ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory implements Factory<ClassesTreeContentsFragmentContract.View> {
    private final ClassesTreeContentsFragmentModule module;

    public ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory(ClassesTreeContentsFragmentModule module) {
        this.module = module;
    }

    @Override
    public final ClassesTreeContentsFragmentContract.View get() {
        return Preconditions.checkNotNull(
                module.provideClassesTreeContentsFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClassesTreeContentsFragmentContract.View> create(ClassesTreeContentsFragmentModule module) {
        return new ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory(module);
    }

    /**
     * Reads the module's view directly, with no null check.
     */
    public static ClassesTreeContentsFragmentContract.View proxyProvideClassesTreeContentsFragmentView(ClassesTreeContentsFragmentModule instance) {
        return instance.provideClassesTreeContentsFragmentView();
    }
}
