/*
 * Stand-in for MVPArms' BaseActivity injector (the files name it com.jess.arms.a.c): gives a base
 * activity its presenter.
 */
package com.jess.arms.a;

public final class c {

    private c() {
    }

    public static <P extends com.jess.arms.mvp.IPresenter> void a(b_2<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
