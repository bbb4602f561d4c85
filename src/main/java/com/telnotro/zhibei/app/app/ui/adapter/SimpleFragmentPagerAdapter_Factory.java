/*
 * Dagger factory that builds a new SimpleFragmentPagerAdapter from the injected FragmentManager
 * provider on each get call. create wraps a provider in such a factory.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleFragmentPagerAdapter_Factory implements Factory<SimpleFragmentPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public SimpleFragmentPagerAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public final SimpleFragmentPagerAdapter get() {
    // The provider is queried on every call, so each adapter gets whatever FragmentManager the
    // provider supplies at that time.
    return new SimpleFragmentPagerAdapter(fmProvider.get());
  }

  public static Factory<SimpleFragmentPagerAdapter> create(Provider<FragmentManager> fmProvider) {
    return new SimpleFragmentPagerAdapter_Factory(fmProvider);
  }
}
