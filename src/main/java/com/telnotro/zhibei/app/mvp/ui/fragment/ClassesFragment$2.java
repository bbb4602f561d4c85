package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ClassesFragment$2
        implements View.OnClickListener {
    final ClassesFragment classesFragment;

    ClassesFragment$2(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * Attached to the right toolbar button, which shows the message icon.
     */
    public void onClick(View view) {
        ARouter.getInstance().build("/page/search/history").navigation();
    }
}
