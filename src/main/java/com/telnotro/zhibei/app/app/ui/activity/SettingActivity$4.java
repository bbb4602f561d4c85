package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Confirm on logout. The dialog stays open until the response arrives, because onNext dismisses
 * it.
 */
class SettingActivity$4 implements View.OnClickListener {
    final SettingActivity activity;

    SettingActivity$4(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.exitLogin();
    }
}
