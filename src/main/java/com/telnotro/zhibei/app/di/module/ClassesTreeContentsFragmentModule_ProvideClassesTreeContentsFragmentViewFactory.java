package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.ClassesTreeContentsFragmentContract$View;

/**
 * Always yields the view the module was built with, so repeated get calls return one and the same
 * instance.
 */
public final class ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory implements b_2<ClassesTreeContentsFragmentContract$View> {
    private final ClassesTreeContentsFragmentModule module;

    public ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory(ClassesTreeContentsFragmentModule module) {
        this.module = module;
    }

    @Override
    public final ClassesTreeContentsFragmentContract$View get() {
        // The message paired with the result says a null view may not be returned, so the view
        // passed to the module should be non-null.
        return c.a(
                module.provideClassesTreeContentsFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<ClassesTreeContentsFragmentContract$View> create(ClassesTreeContentsFragmentModule module) {
        return new ClassesTreeContentsFragmentModule_ProvideClassesTreeContentsFragmentViewFactory(module);
    }

    public static ClassesTreeContentsFragmentContract$View proxyProvideClassesTreeContentsFragmentView(ClassesTreeContentsFragmentModule instance) {
        return instance.provideClassesTreeContentsFragmentView();
    }
}
