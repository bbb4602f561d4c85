package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Cancel on the clear-cache dialog closes it and deletes nothing.
 */
class SettingActivity$1 implements View.OnClickListener {
    final SettingActivity activity;

    SettingActivity$1(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mDialog.dismiss();
    }
}
