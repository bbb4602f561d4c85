/*
 * Gives MyFragment its MyPresenter: the constructor or create stores a provider, and each
 * injectMembers call asks that provider for a presenter and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.telnotro.zhibei.app.mvp.presenter.MyPresenter;

import javax.inject.Provider;

/**
 * Injects a MyPresenter into MyFragment through BaseFragment_MembersInjector.injectMPresenter.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  /**
   * Whether fragments share one presenter or each gets a new one depends on this provider, because
   * get() is called on every injection.
   */
  private final Provider<MyPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
