/*
 * Shows the app version and offers feedback and an update check, then installs the downloaded APK.
 * Tapping the version row goes through CheckUpdateClickListener, which may first ask for storage
 * permission with request code 1; onRequestPermissionsResult resumes the check on a grant. Both
 * paths give the shared fileFileDownloadCallback to UpdateManager, and its success path calls
 * installProcess. On API 26 and up without install permission, a dialog leads to the
 * unknown-sources settings screen with request code 200, and onActivityResult retries the install
 * with the stored file.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.download.FileDownloadCallback;
import com.telnotro.zhibei.app.app.download.UpdateManager;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;

public class AboutActivity extends MainSupportActivity {

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.rl_my_feedback)
    AutoRelativeLayout rl_my_feedback;
    @BindView(R.id.rl_my_version)
    AutoRelativeLayout rl_my_version;
    private TextView toolbar_title;
    private TextView toolbar_right;

    /**
     * Kept so the install can be retried after the user returns from the settings screen.
     */
    private File fileApk;
    /**
     * One callback shared by the click path and the permission-result path.
     */
    FileDownloadCallback<File> fileFileDownloadCallback = new ApkDownloadCallback(this);

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * 安装下载的apk
     */
    final void installProcess(File apkFile) {
        fileApk = apkFile;
        boolean haveInstallPermission;
        // canRequestPackageInstalls exists only from API 26, so below that the install goes ahead
        // without this check.
        if (Build.VERSION.SDK_INT >= 26) {
            //先获取是否有安装未知来源应用的权限
            haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                //弹框提示用户手动打开
                DialogUtils.showEasyDialog(this, "安装应用需要打开未知来源权限，请去设置中开启权限", new InstallSettingsClickListener(this));
                // Stops here; the install resumes through onActivityResult once the user comes
                // back from settings.
                return;
            }
        }
        DevicesUtil.installAPK(this, apkFile);
    }

    /**
     * 开启设置安装未知来源应用权限界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    final void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Request code 200 is matched in onActivityResult.
        startActivityForResult(intent, 200);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ARouter.getInstance().inject(this);

        initToolBar();

    }
    @Override
    protected void initToolBar() {
        super.initToolBar();

        toolbar_right = (TextView) this.findViewById(R.id.toolbar_right);
        toolbar_title = (TextView) this.findViewById(R.id.toolbar_title);
        tv_version = (TextView) this.findViewById(R.id.tv_version);

        // The + "" turns the version name into a String before it is shown.
        tv_version.setText(DevicesUtil.getLocalVersionName() + "");//版本号

        rl_my_feedback = (AutoRelativeLayout) this.findViewById(R.id.rl_my_feedback);
        rl_my_feedback.setOnClickListener(new FeedbackClickListener(this));
        // rl_my_version is not looked up here, so it must already hold the view bound through
        // @BindView.
        rl_my_version.setOnClickListener(new CheckUpdateClickListener(this));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retries whatever the resultCode is; if permission is still missing, installProcess shows
        // the dialog again.
        if (requestCode == 200) {
            //判断是否授权安装未知来源应用
            installProcess(fileApk);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from CheckUpdateClickListener; only the first result is read because a
        // single permission was requested.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意使用write
                UpdateManager manager = new UpdateManager(AboutActivity.this, true);
                //执行检测版本更新方法
                manager.checkUpdate(fileFileDownloadCallback);
            } else {
                //用户拒绝申请权限
                ToastUtils.showShortToast("请在设置中打开读写权限");
            }
        }else if(requestCode == 2){
            // For code 2 only a denial produces output (a toast); a grant does nothing here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意使用write
            } else {
                //用户拒绝申请权限
                ToastUtils.showShortToast("请在设置中打开读写权限");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // toolbar_title is found in initToolBar, so that must run before onStart.
        toolbar_title.setText("关于我们");
    }


}
