package com.telnotro.zhibei.app.mvp.ui.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * The home screen's tab host: a FragmentTabHost that can be declared in a layout. Its tabs'
 * fragments go into the container given to setup(Context, FragmentManager, int); it builds its
 * own TabWidget when the layout gives none.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
