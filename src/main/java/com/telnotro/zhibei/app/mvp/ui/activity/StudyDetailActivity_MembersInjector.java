package com.telnotro.zhibei.app.mvp.ui.activity;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.StudyDetailPresenter;

import javax.inject.Provider;

public final class StudyDetailActivity_MembersInjector implements MembersInjector<StudyDetailActivity> {
  private final Provider<StudyDetailPresenter> mPresenterProvider;

  public StudyDetailActivity_MembersInjector(Provider<StudyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyDetailActivity> create(
      Provider<StudyDetailPresenter> mPresenterProvider) {
    return new StudyDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each injection pulls a presenter from the provider and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter. The
   * provider decides whether it is shared.
   */
  @Override
  public final void injectMembers(StudyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
