package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import java.io.File;

import com.telnotro.zhibei.app.utils.DataCleanManager;
import com.telnotro.zhibei.app.utils.ToastUtils;

class SettingActivity$2 implements View.OnClickListener {
    final SettingActivity activity;

    SettingActivity$2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File externalCacheDir = this.activity.getExternalCacheDir();
        if (externalCacheDir != null) {
            DataCleanManager.deleteFolderFile(externalCacheDir.getAbsolutePath(), false);
        }
        ToastUtils.showShortToast("清除缓存");
        (new SettingActivity$2$1(this)).start();
        // Set without measuring again. The next onStart computes the real size.
        this.activity.tv_cache_size.setText("0KB");
        this.activity.mDialog.dismiss();
    }
}
