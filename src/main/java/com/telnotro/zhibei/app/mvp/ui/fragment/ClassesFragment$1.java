package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ClassesFragment$1
        implements View.OnClickListener {
    final ClassesFragment classesFragment;

    ClassesFragment$1(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * Routes to "/page/all/class" with no extras, unlike the column "more" links, which add
     * directoryId.
     */
    public void onClick(View view) {
        ARouter.getInstance().build("/page/all/class").navigation();
    }
}
