/*
 * Dagger members injector that gives a ClassesTreeContentsFragmentFragment its presenter. It keeps
 * the presenter provider passed in at creation, and on each injection it asks that provider for a
 * presenter.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.ClassesTreeContentsFragmentPresenter;

import javax.inject.Provider;

public final class ClassesTreeContentsFragmentFragment_MembersInjector implements MembersInjector<ClassesTreeContentsFragmentFragment> {
  private final Provider<ClassesTreeContentsFragmentPresenter> mPresenterProvider;
  public ClassesTreeContentsFragmentFragment_MembersInjector(Provider<ClassesTreeContentsFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassesTreeContentsFragmentFragment> create(Provider<ClassesTreeContentsFragmentPresenter> mPresenterProvider) {
    return new ClassesTreeContentsFragmentFragment_MembersInjector(mPresenterProvider);}

  @Override
  public final void injectMembers(ClassesTreeContentsFragmentFragment instance) {
    // Calls get() once per injection; whether that yields a fresh or shared presenter depends on
    // the provider's scope; the write into mPresenter is left to BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
