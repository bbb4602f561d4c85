/*
 * Dagger members injector that supplies HomeActivity's presenter. The constructor or the static
 * create factory stores a Provider of HomePresenter, and injectMembers hands the value from get()
 * to the base activity's presenter setter.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.HomePresenter;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Source of the presenter; it decides whether each injection gets a new or shared instance.
   */
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a presenter from the provider and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
   */
  @Override
  public final void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
