package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class ClassesFragment$6
        extends GridLayoutManager {
    final ClassesFragment classesFragment;

    ClassesFragment$6(ClassesFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        classesFragment = fragment;
    }

    /**
     * Returning false stops this two-column grid from scrolling itself, so vertical drags go to
     * the enclosing page.
     */
    public boolean canScrollVertically() {
        return false;
    }
}
