package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh handler.
 */
class StudyListLiveActivity$3 implements OnRefreshListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$3(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so it starts from the first page.
        activity.pageNo = 1;
        activity.requestLiveData(activity.statusId, activity.orderBy);
        // Called right after the request is issued, without waiting for the response.
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
    }
}
