package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c;

class SearchStudyActivity$3 implements c {
    final SearchStudyActivity activity;

    SearchStudyActivity$3(SearchStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(j refreshLayout) {
        // A refresh always restarts at page 1, so later load-more steps count from there.
        this.activity.pageNo = 1;
        this.activity.requestData();
        refreshLayout.m();
        refreshLayout.h();
    }
}
