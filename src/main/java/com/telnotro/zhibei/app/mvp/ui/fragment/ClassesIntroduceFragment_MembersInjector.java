package com.telnotro.zhibei.app.mvp.ui.fragment;

import b.b_2;

import com.jess.arms.a.e;
import com.telnotro.zhibei.app.mvp.presenter.ClassesIntroducePresenter;

import javax.a.a_2;

/**
 * Dagger members injector: each injectMembers call asks the provider for a presenter and passes
 * it, together with the fragment, to e.a.
 */
public final class ClassesIntroduceFragment_MembersInjector implements b_2<ClassesIntroduceFragment> {
  private final a_2<ClassesIntroducePresenter> mPresenterProvider;
  
  public ClassesIntroduceFragment_MembersInjector(a_2<ClassesIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static b_2<ClassesIntroduceFragment> create(a_2<ClassesIntroducePresenter> mPresenterProvider) {
    return new ClassesIntroduceFragment_MembersInjector(mPresenterProvider);
  }
  
  public final void injectMembers(ClassesIntroduceFragment instance) {
    e.a(instance, this.mPresenterProvider.get());
  }
}
