package com.telnotro.zhibei.app.mvp.ui.activity;

import b.b_2;

import com.jess.arms.a.c;
import com.telnotro.zhibei.app.mvp.presenter.ClassesDetailPresenter;

import javax.a.a_2;

public final class ClassesDetailActivity_MembersInjector implements b_2<ClassesDetailActivity> {
  private final a_2<ClassesDetailPresenter> mPresenterProvider;

  public ClassesDetailActivity_MembersInjector(a_2<ClassesDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<ClassesDetailActivity> create(a_2<ClassesDetailPresenter> mPresenterProvider) {
    return new ClassesDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider for a presenter and passes it with the activity to c.a. Whether
   * the presenter is shared is up to the provider.
   */
  @Override
  public final void injectMembers(ClassesDetailActivity instance) {
    c.a(instance, mPresenterProvider.get());
  }
}
