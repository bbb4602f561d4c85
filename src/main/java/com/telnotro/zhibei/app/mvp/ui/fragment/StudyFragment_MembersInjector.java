package com.telnotro.zhibei.app.mvp.ui.fragment;

import b.b_2;

import com.jess.arms.a.e;
import com.telnotro.zhibei.app.mvp.presenter.StudyPresenter;

import javax.a.a_2;

public final class StudyFragment_MembersInjector implements b_2<StudyFragment> {
  private final a_2<StudyPresenter> mPresenterProvider;

  public StudyFragment_MembersInjector(a_2<StudyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<StudyFragment> create(
      a_2<StudyPresenter> mPresenterProvider) {
    return new StudyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    // Each injection calls get() again, so the fragment receives whatever the provider yields at
    // that moment, not a value cached here.
    e.a(instance, mPresenterProvider.get());
  }
}
