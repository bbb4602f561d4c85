/*
 * Checks the server for a newer app version and downloads the package when the user agrees.
 * checkUpdate can show a waiting dialog, then fetches the update info. When its status is 1, the
 * result goes into mUpdate, the download URL is saved in shared preferences, and a dialog offers
 * the update if the version differs from the local one. Accepting calls download, which saves the
 * file under the external cache download folder and reports success or failure through the
 * callback on the main thread. The context is cast to MainSupportActivity for its dialogs, so it
 * must be one.
 */
package com.telnotro.zhibei.app.app.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.UpdateInfo;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class UpdateManager {
    Context mContext;

    UpdateInfo mUpdate;
    /**
     * When true, checkUpdate shows the non-cancelable checking dialog before sending the request.
     */
    private boolean isShow = false;
    /**
     * Callback currently registered for progress events; release() unregisters it and clears this
     * field.
     */
    private FileDownloadCallback<File> fileDownloadCallback;
    /**
     * Path of the file last chosen as the download target.
     */
    private String path;
    private String updataUrl;

    /**
     * The static folder constant is already set when this instance field is built, because static
     * fields are initialised at class load. The result is the external cache dir plus the download
     * folder.
     */
    public final String PATH_DOWNLOAD = MainApplication.getAppContext().getExternalCacheDir().getAbsolutePath() + DM_TARGET_FOLDER;
    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    /**
     * 构造
     *
     * @param context
     * @param isShow  是否显示提示
     */
    public UpdateManager(Context context, boolean isShow) {
        mContext = context;
        this.isShow = isShow;
    }

    /**
     * 返回当前程序版本名
     * @param context
     * @return
     */
    public static String getAppVersionName(Context context) {
        // Empty default, returned when the lookup throws before a name is assigned.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            int versionCode = pi.versionCode;
            // A missing or empty version name yields an empty string rather than null.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 显示正在检查对话框
     */
    private void showCheckDialog() {
        ((MainSupportActivity)mContext).showProgressDialogNoCancelable("正在获取新版本信息...");
    }
    /**
     * 隐藏检查对话框
     */
    final void hideCheckDialog() {
        ((MainSupportActivity)mContext).closeProgressDialog();
    }
    /**
     * 显示更新对话框
     *
     * @param fileDownloadCallback
     */
    final void showUpdateInfo(final FileDownloadCallback fileDownloadCallback) {

        // The dialog appears only when update info exists and the server's latest version name
        // differs from the local one. Any difference counts, not only a higher version.
        if (mUpdate != null&&!DevicesUtil.getLocalVersionName().equals(mUpdate.data.app_last_version)) {
            DialogUtils.showNormalDialog(mContext, "发现新版本", mUpdate.data.modify_content, "更新", "取消", new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // The download starts before the progress dialog opens; the download's
                    // observer later closes that dialog on success or failure.
                    download(mUpdate.data.download_url,"zhibei.apk",fileDownloadCallback);
                    ((MainSupportActivity)mContext).showProgressDialog(100,1,"正在下载...");
                }
            }, new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // On a forced update, declining ends the whole process, so the old version
                    // cannot keep running.
                    if (mUpdate.data.is_force_update) {
                        System.exit(0);
                    }
                }
            },mUpdate.data.is_force_update);

        }
    }


    public void checkUpdate(FileDownloadCallback<File> fileDownloadCallback) {
        if (isShow) {
            showCheckDialog();
        }
        // Stored before the request so that release() can unregister it later.
        this.fileDownloadCallback = fileDownloadCallback;
        requestUpdateData(fileDownloadCallback);
    }
    public void download( @NonNull String url, String fileName, final FileDownloadCallback fileDownloadCallback) {

        // mkdirs also creates any missing parent folders; its result is not checked.
        File dir = new File(PATH_DOWNLOAD);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File target = new File(dir, fileName);

        this.path = target.getPath();

        // An earlier file with the same name is deleted, so the new download writes to an empty
        // target.
        if (target.exists()) {
            target.delete();
        }

        // Unregisters any previous callback before the new one registers, so a repeated download
        // does not leave two listeners receiving progress events.
        release();

        this.fileDownloadCallback = fileDownloadCallback;
        this.fileDownloadCallback.registerProgressEventBus();

        //下载文件
        NetWorkManager.create("https://api.example/", UserService.class, new DownloadInterceptor(), 0L)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(@NonNull ResponseBody responseBody) throws Exception {
                        // Writing the body to the target runs on a computation thread, off the
                        // main thread; the callback returns the saved file.
                        return fileDownloadCallback.saveFile(responseBody, target);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                new BlockingBaseObserver<File>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure at any stage, network or saving, arrives here on the main
                        // thread, and the progress dialog is closed.
                        fileDownloadCallback.onDownLoadFail(e);
                        ((MainSupportActivity)mContext).closeProgressDialog();
                        ToastUtils.showShortToast("下载失败");
                    }

                    @Override
                    public void onNext(File file) {
                        fileDownloadCallback.onDownLoadSuccess(file);
                        ((MainSupportActivity)mContext).closeProgressDialog();
                        ToastUtils.showShortToast("下载成功");
                    }
                }
        );
    }



    /**
     * 是否有新的版本
     * @return
     */
    public boolean haveNew() {
        // True only after a check has stored info with status 1; before any check it is false.
        if (mUpdate != null && mUpdate.status == 1) {
            return true;
        }
        return false;
    }


    /**
     * 释放资源
     */
    public void release() {
        // The null check makes repeat calls do nothing, and clearing the field stops the same
        // callback from being unregistered twice.
        if (fileDownloadCallback != null) {
            fileDownloadCallback.unRegisterProgressEventBus();
            fileDownloadCallback = null;
        }
    }

    /**
     * 进行网络请求获取更新数据
     * @param fileDownloadCallback
     */
    public void requestUpdateData(final FileDownloadCallback<File> fileDownloadCallback) {
        NetWorkManager.create("https://api.example/", UserService.class).requestUpdateInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<UpdateInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request only logs and closes the dialog; no update is offered
                        // and mUpdate keeps its previous value.
                        Timber.e("onError="+e);
                        ((MainSupportActivity)mContext).closeProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateInfo updateInfo) {
                        hideCheckDialog();
                        // Status 1 means an update is available. Any other status shows the
                        // server's message as a toast instead.
                        if (updateInfo.status == 1) {
                            mUpdate = updateInfo;
                            // The download URL is saved under APK_DOWNLOAD before the dialog is
                            // shown.
                            SharedPreferenceUtil.getInstance().putString("APK_DOWNLOAD",mUpdate.data.download_url);
                            showUpdateInfo(fileDownloadCallback);
                        } else {
                            ToastUtils.showShortToast(updateInfo.msg);
                        }
                    }
                });
    }
}
