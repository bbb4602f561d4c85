/*
 * Download callback for the update APK that shows progress in the activity's dialog and, on
 * success, starts the install before closing the dialog.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.download.FileDownloadCallback;

import java.io.File;

class ApkDownloadCallback extends FileDownloadCallback<File> {
    final AboutActivity activity;

    ApkDownloadCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownLoadSuccess(File file) {
        activity.installProcess(file);
        activity.closeProgressDialog();
    }

    @Override
    public void onDownLoadFail(Throwable throwable) {

    }

    @Override
    public void onProgress(int current, int total, int progress) {
        // Only progress is shown, against a fixed 100; current and total are not passed on.
        activity.showProgressDialog(100, progress, "正在下载...");
    }
}
