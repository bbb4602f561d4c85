/*
 * ViewPager adapter over ImageViews the caller builds in advance. Pages are attached and detached
 * rather than created, so each position always shows the same view object.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of the first-start guide, one ImageView each.
 */
public class GuideAdapter extends PagerAdapter {
    private final List<ImageView> views;

    public GuideAdapter(List<ImageView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view must leave the container here; otherwise adding the same ImageView again later
        // fails, because it still has a parent.
        container.removeView((View) object);
    }
}
