package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.a_2;

/**
 * Load-more handler.
 */
class StudyListLiveActivity$4 implements a_2 {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$4(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onLoadMore(@NonNull j refreshLayout) {
        // With totalPage 5 and pageNo 2, pageNo becomes 3 and a request is sent; at pageNo 5 no
        // request is made.
        if (activity.totalPage > activity.pageNo) {
            // Incremented before the request so the next page is the one asked for.
            activity.pageNo++;
            activity.requestLiveData(activity.statusId, activity.orderBy);
            refreshLayout.k();
        } else {
            refreshLayout.i();
        }
    }
}
