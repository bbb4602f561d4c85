package com.telnotro.zhibei.app.mvp.ui.activity;

import b.b_2;

import com.jess.arms.a.c;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter;

import javax.a.a_2;

public final class StudyDetailActivity_MembersInjector implements b_2<StudyDetailActivity> {
  private final a_2<StudyDetailPresenter> mPresenterProvider;

  public StudyDetailActivity_MembersInjector(a_2<StudyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<StudyDetailActivity> create(
      a_2<StudyDetailPresenter> mPresenterProvider) {
    return new StudyDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each injection pulls a presenter from the provider and passes it with the activity to c.a. The
   * provider decides whether it is shared.
   */
  @Override
  public final void injectMembers(StudyDetailActivity instance) {
    c.a(instance, mPresenterProvider.get());
  }
}
