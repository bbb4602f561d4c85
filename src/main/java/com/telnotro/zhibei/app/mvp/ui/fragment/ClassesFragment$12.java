package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.k;

class ClassesFragment$12
        implements k {
    final ClassesFragment classesFragment;

    ClassesFragment$12(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * Clicks are ignored while column 3 has no data. position indexes getData() directly, and
     * every item passes type 2.
     */
    public void onItemClick(a_2 adapter, View view, int position) {
        if ((classesFragment.classesColumnAdapter_3.getData() == null) || (classesFragment.classesColumnAdapter_3.getData().size() <= 0))
            return;
        com.alibaba.android.arouter.a.a_2.a().a("/page/classes/detail").a("classesId", classesFragment.classesColumnAdapter_3.getData().get(position).productId).a("type", 2).j();
    }
}
