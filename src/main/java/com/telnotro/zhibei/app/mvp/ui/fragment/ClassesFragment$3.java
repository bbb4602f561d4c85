package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ClassesFragment$3
        implements View.OnClickListener {
    final ClassesFragment classesFragment;

    ClassesFragment$3(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * Click on the whole mark row. The clickable title inside it sends type 17 instead.
     */
    public void onClick(View view) {
        ARouter.getInstance().build("/page/x/walk/web/view").withInt("type", 10).navigation();
    }
}
