/*
 * ViewPager whose swipe paging can be switched off through a flag that starts true.
 */
package com.telnotro.zhibei.app.app.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollableViewPager extends ViewPager {

    private boolean scrollable;

    public ScrollableViewPager(Context context) {
        super(context);
        init();
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        scrollable = true;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, both intercept and touch return false, so drags neither change the page
        // nor are consumed here, and touches go to children; setCurrentItem is unaffected.
        return !scrollable ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollable ? false : super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
