package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchStudyActivity$3 implements OnRefreshListener {
    final SearchStudyActivity activity;

    SearchStudyActivity$3(SearchStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so later load-more steps count from there.
        this.activity.pageNo = 1;
        this.activity.requestData();
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }
}
