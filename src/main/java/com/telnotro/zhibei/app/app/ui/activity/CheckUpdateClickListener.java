/*
 * Starts the update check when the version row is tapped, first asking on API 23 and up for
 * storage write permission if it is not yet held.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.telnotro.zhibei.app.app.download.UpdateManager;

class CheckUpdateClickListener implements View.OnClickListener {
    final AboutActivity activity;

    CheckUpdateClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Granted and pre-23 paths make the same UpdateManager call with the activity's shared
     * download callback.
     */
    @Override
    public void onClick(View v) {
        //判断os版本或者6.0以上做动态请求权限
        if (Build.VERSION.SDK_INT >= 23) {
            // A missing permission is requested with code 1, which
            // AboutActivity.onRequestPermissionsResult handles by running the same update check on
            // a grant.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //先判断有没有权限 ，没有就在这里进行权限的申请
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                //说明已经获取到读写权限了
                UpdateManager manager = new UpdateManager(activity, true);
                //执行检测版本更新方法
                manager.checkUpdate(activity.fileFileDownloadCallback);
            }
        } else {
            //不是6.0以上系统，无需动态申请权限
            UpdateManager manager = new UpdateManager(activity, true);
            //执行检测版本更新方法
            manager.checkUpdate(activity.fileFileDownloadCallback);
        }
    }
}
