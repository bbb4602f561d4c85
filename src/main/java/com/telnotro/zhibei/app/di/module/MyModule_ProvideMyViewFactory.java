/*
 * Supplies MyContract.View by returning the view held by the module, the same object each time.
 * get() turns a null view into NullPointerException with the message below. The static proxy
 * returns whatever the module holds, null included.
 */
package com.telnotro.zhibei.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telnotro.zhibei.app.mvp.contract.MyContract;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
    private final MyModule module;

    public MyModule_ProvideMyViewFactory(MyModule module) {
        this.module = module;
    }

    @Override
    public final MyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyContract.View> create(MyModule module) {
        return new MyModule_ProvideMyViewFactory(module);
    }

    public static MyContract.View proxyProvideMyView(MyModule instance) {
        return instance.provideMyView();
    }
}
