package com.telnotro.zhibei.app.di.module;

import b.a.b_2;
import b.a.c;

import com.telnotro.zhibei.app.mvp.contract.MyContract$View;

/**
 * Returns the view held by the module; a null view conflicts with the non-null message below.
 */
public final class MyModule_ProvideMyViewFactory implements b_2<MyContract$View> {
    private final MyModule module;

    public MyModule_ProvideMyViewFactory(MyModule module) {
        this.module = module;
    }

    @Override
    public final MyContract$View get() {
        return c.a(
                module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<MyContract$View> create(MyModule module) {
        return new MyModule_ProvideMyViewFactory(module);
    }

    public static MyContract$View proxyProvideMyView(MyModule instance) {
        return instance.provideMyView();
    }
}
