package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Sort by purchase time.
 */
class StudyListLiveActivity$6 implements View.OnClickListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$6(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The colors always switch, even when the order is already "buyTime".
        activity.tv_screen_buy.setTextColor(0xffff6b2f);
        activity.tv_screen_start.setTextColor(0xff969696);
        // Skips a duplicate request when this sort is already active.
        if (!activity.orderBy.equals("buyTime")) {
            activity.orderBy = "buyTime";
            activity.requestLiveData(activity.statusId, activity.orderBy);
        }
    }
}
