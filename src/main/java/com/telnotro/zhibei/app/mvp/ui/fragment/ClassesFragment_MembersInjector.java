/*
 * Supplies a ClassesFragment's presenter through Dagger. create wraps a Provider of
 * ClassesPresenter. Each injectMembers call takes a value from it with get() and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter;

import javax.inject.Provider;

public final class ClassesFragment_MembersInjector implements MembersInjector<ClassesFragment> {
    private final Provider<ClassesPresenter> mPresenterProvider;

    public ClassesFragment_MembersInjector(Provider<ClassesPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ClassesFragment> create(Provider<ClassesPresenter> mPresenterProvider) {
        return new ClassesFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public final void injectMembers(ClassesFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
