package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Sort by start time.
 */
class StudyListLiveActivity$7 implements View.OnClickListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$7(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The colors always switch, even when the order is already "startTime".
        activity.tv_screen_buy.setTextColor(0xff969696);
        activity.tv_screen_start.setTextColor(0xffff6b2f);
        // Skips a duplicate request when this sort is already active.
        if (!activity.orderBy.equals("startTime")) {
            activity.orderBy = "startTime";
            activity.requestLiveData(activity.statusId, activity.orderBy);
        }
    }
}
