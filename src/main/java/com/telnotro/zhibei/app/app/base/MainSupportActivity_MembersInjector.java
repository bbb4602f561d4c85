/*
 * Dagger members injector for MainSupportActivity. create wraps a presenter provider, and
 * injectMembers sets the activity's presenter through the base activity's injector. The provider
 * is asked for a presenter on every call, so whether instances are shared depends on the
 * provider's scope.
 */
package com.telnotro.zhibei.app.app.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * Each injectMembers call takes a value from mPresenterProvider and hands it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
public final class MainSupportActivity_MembersInjector<P extends IPresenter> implements dagger.MembersInjector<MainSupportActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public MainSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> dagger.MembersInjector<MainSupportActivity<P>> create(Provider<P> mPresenterProvider) {
        return new MainSupportActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public final void injectMembers(MainSupportActivity<P> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
