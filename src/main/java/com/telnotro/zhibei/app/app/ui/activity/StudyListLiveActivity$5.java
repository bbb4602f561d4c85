package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Tapping the empty view reloads page 1 with the current status and sort.
 */
class StudyListLiveActivity$5 implements View.OnClickListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$5(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageNo = 1;
        activity.requestLiveData(activity.statusId, activity.orderBy);
    }
}
