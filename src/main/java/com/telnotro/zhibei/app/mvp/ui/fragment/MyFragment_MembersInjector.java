package com.telnotro.zhibei.app.mvp.ui.fragment;

import b.b_2;

import com.jess.arms.a.e;
import com.telnotro.zhibei.app.mvp.presenter.MyPresenter;

import javax.a.a_2;

/**
 * Injects a MyPresenter into MyFragment through e.a.
 */
public final class MyFragment_MembersInjector implements b_2<MyFragment> {
  private final a_2<MyPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(a_2<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<MyFragment> create(a_2<MyPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // The provider is asked again on every injection instead of once when the injector is built.
    e.a(instance, mPresenterProvider.get());
  }
}
