package com.telnotro.zhibei.app.app.base;

import com.jess.arms.a.c;
import com.jess.arms.mvp.b_2;

import javax.a.a_2;

/**
 * Each injectMembers call takes a value from mPresenterProvider and hands it with the activity to
 * c.a.
 */
public final class MainSupportActivity_MembersInjector<P extends b_2> implements b.b_2<MainSupportActivity<P>> {
    private final a_2<P> mPresenterProvider;

    public MainSupportActivity_MembersInjector(a_2<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends b_2> b.b_2<MainSupportActivity<P>> create(a_2<P> mPresenterProvider) {
        return new MainSupportActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public final void injectMembers(MainSupportActivity<P> instance) {
        c.a(instance, mPresenterProvider.get());
    }
}
