package com.telnotro.zhibei.app.mvp.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

class ClassesFragment$5
        implements c {
    final ClassesFragment classesFragment;

    ClassesFragment$5(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * Reads TOKEN again on each refresh, so a token stored since the first load is used. It passes
     * true, unlike the first load.
     */
    public void onRefresh(j refreshLayout) {
        classesFragment.token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        ((ClassesPresenter) classesFragment.mPresenter).LoadAllData(true, classesFragment.token);
        refreshLayout.m();
        refreshLayout.h();
    }
}
