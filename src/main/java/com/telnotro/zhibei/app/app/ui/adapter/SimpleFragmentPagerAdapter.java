/*
 * Pages fragments with titles in the order they were added. getCount, getItem and getPageTitle all
 * read the same list of PagerItem entries.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

  private List<PagerItem> mPagerList = new ArrayList<>();

  public SimpleFragmentPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * Returns this so that calls can be chained while building the pager.
   */
  public SimpleFragmentPagerAdapter addPagerItem(String title, Fragment fragment) {
    mPagerList.add(new PagerItem(title, fragment));
    return this;
  }
  @Override public int getCount() {
    return mPagerList.size();
  }

  /**
   * Positions index straight into the list, so a position outside 0 to getCount()-1 throws
   * IndexOutOfBoundsException.
   */
  @Override public Fragment getItem(int position) {
    return mPagerList.get(position).mFragment;
  }

  @Override public CharSequence getPageTitle(int position) {
    return mPagerList.get(position).mTitle;
  }

  /**
   * Returns the live list, not a copy. Changes made through it affect the adapter, which then
   * needs notifyDataSetChanged.
   */
  public List<PagerItem> getPagerList() {
    return mPagerList;
  }

  public class PagerItem {
    String mTitle;
    Fragment mFragment;

    PagerItem(String title, Fragment fragment) {
      mTitle = title;
      mFragment = fragment;
    }

    public Fragment getFragment() {
      return mFragment;
    }

    public String getTitle() {
      return mTitle;
    }

    public void setFragment(Fragment fragment) {
      mFragment = fragment;
    }

    public void setTitle(String title) {
      mTitle = title;
    }
  }
}
