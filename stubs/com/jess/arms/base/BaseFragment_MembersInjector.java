/*
 * Stand-in for MVPArms' BaseFragment_MembersInjector: gives a base fragment its presenter.
 */
package com.jess.arms.base;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends com.jess.arms.mvp.IPresenter> void injectMPresenter(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
