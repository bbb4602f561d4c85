/*
 * Dialog click that opens the unknown-sources settings screen, guarded to API 26 and up because
 * that activity method requires it; below that, a click does nothing.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Build;
import android.view.View;

class InstallSettingsClickListener implements View.OnClickListener {
    final AboutActivity activity;

    InstallSettingsClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //此方法需要API>=26才能使用
            activity.startInstallPermissionSettingActivity();
        }
    }
}
