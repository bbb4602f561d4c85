package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c;

/**
 * Pull-to-refresh handler.
 */
class StudyListLiveActivity$3 implements c {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$3(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull j refreshLayout) {
        // Reset before the request so it starts from the first page.
        activity.pageNo = 1;
        activity.requestLiveData(activity.statusId, activity.orderBy);
        // Called right after the request is issued, without waiting for the response.
        refreshLayout.m();
        refreshLayout.h();
    }
}
