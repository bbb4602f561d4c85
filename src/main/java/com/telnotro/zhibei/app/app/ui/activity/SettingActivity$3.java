package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Cancel on the logout dialog closes it and keeps the session.
 */
class SettingActivity$3 implements View.OnClickListener {
    final SettingActivity activity;

    SettingActivity$3(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mExitedDialog.dismiss();
    }
}
