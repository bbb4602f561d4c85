package com.telnotro.zhibei.app.app.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchStudyActivity$4 implements OnLoadMoreListener {
    final SearchStudyActivity activity;

    SearchStudyActivity$4(SearchStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves ahead only while pages remain. For example, with totalPage 3, pageNo goes 1, 2, 3,
        // and the next pull takes the else branch.
        if (this.activity.totalPage > this.activity.pageNo) {
            ++this.activity.pageNo;
            this.activity.requestData();
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }
}
