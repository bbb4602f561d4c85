package com.telnotro.zhibei.app.utils;

import android.content.Context;

final class TabLayoutUtil$1 implements android.support.design.widget.TabLayout.OnTabSelectedListener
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

    @Override
    public final void onTabReselected(android.support.design.widget.TabLayout.Tab tab)
    {
    }

    TabLayoutUtil$1(Context context1)
    {
        context = context1;
    }
}
