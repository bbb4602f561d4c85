package com.telnotro.zhibei.app.mvp.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnotro.zhibei.app.mvp.presenter.ClassesPresenter;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

class ClassesFragment$5
        implements OnRefreshListener {
    final ClassesFragment classesFragment;

    ClassesFragment$5(ClassesFragment fragment) {
        classesFragment = fragment;
    }

    /**
     * Reads TOKEN again on each refresh, so a token stored since the first load is used. It passes
     * true, unlike the first load.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        classesFragment.token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        ((ClassesPresenter) classesFragment.presenter()).LoadAllData(true, classesFragment.token);
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }
}
