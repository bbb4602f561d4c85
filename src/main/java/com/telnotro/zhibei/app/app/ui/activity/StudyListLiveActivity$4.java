package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more handler.
 */
class StudyListLiveActivity$4 implements OnLoadMoreListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$4(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPage 5 and pageNo 2, pageNo becomes 3 and a request is sent; at pageNo 5 no
        // request is made.
        if (activity.totalPage > activity.pageNo) {
            // Incremented before the request so the next page is the one asked for.
            activity.pageNo++;
            activity.requestLiveData(activity.statusId, activity.orderBy);
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
