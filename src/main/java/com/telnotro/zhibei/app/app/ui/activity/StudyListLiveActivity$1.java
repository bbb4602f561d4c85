package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Back button: closes the activity without a result.
 */
class StudyListLiveActivity$1 implements View.OnClickListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$1(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
