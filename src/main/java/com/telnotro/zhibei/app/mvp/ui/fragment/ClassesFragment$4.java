package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ClassesFragment$4
        implements View.OnClickListener {
    final ClassesFragment classesFragment;

    ClassesFragment$4(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * The title is clickable itself, so tapping it sends type 17 rather than the row's 10.
     */
    public void onClick(View view) {
        ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 17).navigation();
    }
}
