/*
 * Sets a StudyFragment's presenter through Dagger. create wraps a Provider of StudyPresenter. Each
 * injectMembers call asks that provider for a presenter and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which stores it on the fragment.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.StudyPresenter;

import javax.inject.Provider;

public final class StudyFragment_MembersInjector implements MembersInjector<StudyFragment> {
  private final Provider<StudyPresenter> mPresenterProvider;

  public StudyFragment_MembersInjector(Provider<StudyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyFragment> create(
      Provider<StudyPresenter> mPresenterProvider) {
    return new StudyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
