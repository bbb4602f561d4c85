package com.telnotro.zhibei.app.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.ClassesIntroducePresenter;

import javax.inject.Provider;

/**
 * Dagger members injector: each injectMembers call asks the provider for a presenter and passes
 * it, together with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
public final class ClassesIntroduceFragment_MembersInjector implements MembersInjector<ClassesIntroduceFragment> {
  private final Provider<ClassesIntroducePresenter> mPresenterProvider;
  
  public ClassesIntroduceFragment_MembersInjector(Provider<ClassesIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<ClassesIntroduceFragment> create(Provider<ClassesIntroducePresenter> mPresenterProvider) {
    return new ClassesIntroduceFragment_MembersInjector(mPresenterProvider);
  }
  
  public final void injectMembers(ClassesIntroduceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
  }
}
