package com.telnotro.zhibei.app.app.ui.adapter;

import android.support.v4.app.FragmentManager;

import b.a.b_2;

import javax.a.a_2;

/**
 * Nothing is cached. Each get() builds a new adapter from the FragmentManager the provider returns
 * at that moment.
 */
public final class SimpleFragmentPagerAdapter_Factory implements b_2<SimpleFragmentPagerAdapter> {
  private final a_2<FragmentManager> fmProvider;

  public SimpleFragmentPagerAdapter_Factory(a_2<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public final SimpleFragmentPagerAdapter get() {
    return new SimpleFragmentPagerAdapter(fmProvider.get());
  }

  /**
   * Only wraps the provider; no adapter is built until get() is called.
   */
  public static b_2<SimpleFragmentPagerAdapter> create(a_2<FragmentManager> fmProvider) {
    return new SimpleFragmentPagerAdapter_Factory(fmProvider);
  }
}
