package com.telnotro.zhibei.app.mvp.ui.activity;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.ClassesDetailPresenter;

import javax.inject.Provider;

public final class ClassesDetailActivity_MembersInjector implements MembersInjector<ClassesDetailActivity> {
  private final Provider<ClassesDetailPresenter> mPresenterProvider;

  public ClassesDetailActivity_MembersInjector(Provider<ClassesDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassesDetailActivity> create(Provider<ClassesDetailPresenter> mPresenterProvider) {
    return new ClassesDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider for a presenter and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter. Whether
   * the presenter is shared is up to the provider.
   */
  @Override
  public final void injectMembers(ClassesDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
