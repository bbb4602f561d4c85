package com.telnotro.zhibei.app.mvp.ui.activity;

import b.b_2;

import com.jess.arms.a.c;
import com.telnotro.zhibei.app.mvp.presenter.HomePresenter;

import javax.a.a_2;

public final class HomeActivity_MembersInjector implements b_2<HomeActivity> {
  private final a_2<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(a_2<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<HomeActivity> create(a_2<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a presenter from the provider and passes it with the activity to c.a.
   */
  @Override
  public final void injectMembers(HomeActivity instance) {
    c.a(instance, mPresenterProvider.get());
  }
}
