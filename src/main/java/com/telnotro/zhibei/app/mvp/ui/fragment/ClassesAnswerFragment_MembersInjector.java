/*
 * Injects the presenter into ClassesAnswerFragment each time a Dagger component calls
 * injectMembers on it. The static create method only wraps the constructor, and the provider is
 * held for the injector's lifetime.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.ClassesAnswerPresenter;

import javax.inject.Provider;

/**
 * Dagger member injector that passes whatever the provider returns into the fragment's presenter
 * field via BaseFragment_MembersInjector.
 */
public final class ClassesAnswerFragment_MembersInjector implements MembersInjector<ClassesAnswerFragment> {
    private final Provider<ClassesAnswerPresenter> mPresenterProvider;


    public ClassesAnswerFragment_MembersInjector(Provider<ClassesAnswerPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<ClassesAnswerFragment> create(Provider<ClassesAnswerPresenter> presenterProvider) {
        return new ClassesAnswerFragment_MembersInjector(presenterProvider);
    }

    @Override
    public final void injectMembers(ClassesAnswerFragment instance) {
        // get is called on every injection, so whether fragments share one presenter depends on
        // the provider's scope, not on this class.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
