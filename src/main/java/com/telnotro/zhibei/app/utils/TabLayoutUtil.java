/*
 * Links a TabLayout to a ViewPager and gives every tab the tab_item_layout view with the page
 * title from the adapter. Selection styling lives in selectTab. The first tab gets it directly
 * during setup. Later changes reach selectTab through a listener that passes the same Context on
 * each tab switch.
 */
package com.telnotro.zhibei.app.utils;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnotro.zhibei.app.R;

/**
 * Binds a TabLayout to a ViewPager using custom tab views.
 */
public class TabLayoutUtil {
    public static void initTabLayout(Context context, TabLayout mTabLayout, ViewPager viewPager) {
        // This is called first so the TabLayout creates one tab per adapter page; the loop below
        // relies on getTabAt(i) for each index.
        mTabLayout.setupWithViewPager(viewPager);

        // The ViewPager must already have an adapter, since getAdapter() is dereferenced on every
        // pass.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            assert tab != null;
            tab.setCustomView(R.layout.tab_item_layout);

            // Tab 0 is styled by hand because the selection listener is only attached after the
            // loop. The other tabs keep the layout's default look until they are first unselected.
            if (i == 0) {
                selectTab(context, tab, true);
            }

            View view = tab.getCustomView();
            assert view != null;
            TextView tabTitle = view.findViewById(R.id.tab_title_tv);
            tabTitle.setText(viewPager.getAdapter().getPageTitle(i));
        }

        mTabLayout.addOnTabSelectedListener(new TabSelectListener(context));
    }

    /**
     * Selected tabs get indigo_500 text and a visible divider. Unselected tabs get grey_500 text,
     * and the divider is set to GONE so it takes no space.
     */
    static void selectTab(Context context, TabLayout.Tab tab, boolean isSelect) {
        View view = tab.getCustomView();
        assert view != null;
        TextView tabTitle = view.findViewById(R.id.tab_title_tv);
        FrameLayout tabDivideView = view.findViewById(R.id.tab_divider);

        if (isSelect) {
            tabTitle.setTextColor(context.getResources().getColor(R.color.indigo_500));
            tabDivideView.setVisibility(View.VISIBLE);
        } else {
            tabTitle.setTextColor(context.getResources().getColor(R.color.grey_500));
            tabDivideView.setVisibility(View.GONE);
        }
    }

    static final class TabSelectListener implements android.support.design.widget.TabLayout.OnTabSelectedListener
    {

        final Context context;

        @Override
        public final void onTabSelected(android.support.design.widget.TabLayout.Tab tab)
        {
            TabLayoutUtil.selectTab(context, tab, true);
        }

        @Override
        public final void onTabUnselected(android.support.design.widget.TabLayout.Tab tab)
        {
            TabLayoutUtil.selectTab(context, tab, false);
        }

        /**
         * Reselecting the current tab changes nothing, since it already has the selected style.
         */
        @Override
        public final void onTabReselected(android.support.design.widget.TabLayout.Tab tab)
        {
        }

        TabSelectListener(Context context1)
        {
            context = context1;
        }
    }
}
