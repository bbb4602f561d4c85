package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

class ClassesFragment$13
        implements OnItemClickListener {
    final ClassesFragment classesFragment;

    ClassesFragment$13(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * Clicks are ignored while column 4 has no data. position indexes getData() directly, and
     * every item passes type 2.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ((classesFragment.classesColumnAdapter_4.getData() == null) || (classesFragment.classesColumnAdapter_4.getData().size() <= 0))
            return;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail").withInt("classesId", classesFragment.classesColumnAdapter_4.getData().get(position).productId).withInt("type", 2).navigation();
    }
}
