/*
 * Main screen that hosts one fragment tab per MainTab constant and checks for an app update at
 * start. initData registers with EventBus, builds and selects the tabs, and runs the update check,
 * first requesting storage permission on API 23+ and resuming in onRequestPermissionsResult. The
 * download callback hands the finished file to installProcess, which on API 26+ without install
 * permission opens settings and retries through onActivityResult. EventBus messages set a pending
 * tab index in flag, which onResume applies once. fileApk, flag and time are state shared across
 * these callbacks.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.Preconditions;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.download.FileDownloadCallback;
import com.telnotro.zhibei.app.app.download.UpdateManager;
import com.telnotro.zhibei.app.di.component.DaggerHomeComponent;
import com.telnotro.zhibei.app.di.module.HomeModule;
import com.telnotro.zhibei.app.mvp.contract.HomeContract;
import com.telnotro.zhibei.app.mvp.presenter.HomePresenter;
import com.telnotro.zhibei.app.mvp.ui.widget.MainTab;
import com.telnotro.zhibei.app.mvp.ui.widget.MyFragmentTabHost;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.SystemMessage;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends MainSupportActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.main_content)
    AutoFrameLayout main_content;
    @BindView(R.id.main_tab)
    MyFragmentTabHost main_tab;

    /**
     * Filled from MainTab.values(), so a tab's index is the position of its constant in
     * declaration order; setCurrentTab(0) and the flag values 0 to 3 index into this order.
     */
    private MainTab tabs[];


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // setup must precede addTab; it connects the fragment manager with main_content, the
        // container where each tab's fragment is shown.
        main_tab.setup(this, getSupportFragmentManager(), R.id.main_content);
        // setShowDividers exists only from API 11, hence the version check.
        if (Build.VERSION.SDK_INT > 10)
            main_tab.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        initTabs();
        main_tab.setCurrentTab(0);
        // Below API 23 the permission is granted at install time, so the check runs directly; on
        // 23+ it runs here only if already granted, otherwise the request with code 1 continues in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                new UpdateManager(HomeActivity.this, false).checkUpdate(fileDownloadCallback);
            }
        } else {
            new UpdateManager(HomeActivity.this, false).checkUpdate(fileDownloadCallback);
        }

    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects the presenter into this activity.
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(new HomeModule(this)).build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Each tab uses its localized name both as tag and as the "index" bundle argument handed to
     * the fragment of class getClz(); the content factory returns an empty View because the real
     * content is that fragment placed in main_content.
     */
    private void initTabs() {
        tabs = MainTab.values();
        int size = tabs.length;
        for (int i = 0; i < size; i++) {
            MainTab mainTab = tabs[i];
            TabHost.TabSpec tab = main_tab.newTabSpec(getString(mainTab.getResName()));
            View indicator = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_indicator, null);
            TextView title = (TextView) indicator.findViewById(R.id.tab_title);
            indicator.findViewById(R.id.iv_red_hint);
            Drawable drawable = getResources().getDrawable(mainTab.getResIcon());
            title.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            title.setText(getString(mainTab.getResName()));
            tab.setIndicator(indicator);
            tab.setContent(new TabHost.TabContentFactory() {
                @Override
                public View createTabContent(String arg0) {
                    return new View(HomeActivity.this);
                }
            });
            Bundle b = new Bundle();
            b.putString("index", getString(mainTab.getResName()));
            main_tab.addTab(tab, mainTab.getClz(), b);
        }
    }


    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private long time = 0;

    /**
     * Passed to UpdateManager.checkUpdate; a failed download is ignored here, leaving any open
     * progress dialog as it was.
     */
    FileDownloadCallback<File> fileDownloadCallback = new FileDownloadCallback<File>() {
        @Override
        public void onDownLoadSuccess(File file) {
            installProcess(file);
            closeProgressDialog();
        }

        @Override
        public void onProgress(int current, int total, int progress) {
            // Passes 100 together with the progress value; the current and total counts are not
            // used.
            showProgressDialog(100, progress, "正在下载...");
        }

        @Override
        public void onDownLoadFail(Throwable throwable) {
        }
    };

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // Example: first press at 10000 ms gives 10000 - 0 > 2000, so the hint shows and time
        // becomes 10000; a press at 11500 gives 1500 and exits, while one at 13000 would only show
        // the hint again.
        if (System.currentTimeMillis() - time > 2000) {
            ToastUtils.showShortToast("再按一次退出应用");
            time = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData so EventBus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the storage request from initData; an empty grantResults, as from a cancelled
        // request, counts as denied and the update check is skipped.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new UpdateManager(this, false).checkUpdate(fileDownloadCallback);
            } else {
                ToastUtils.showShortToast("请在设置中打开读写权限");
            }
        } else if (requestCode == 2) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShortToast("请在设置中打开读写权限");
            }
        }
    }


    /**
     * Kept so the install can be retried with the same file after returning from the
     * unknown-sources settings screen.
     */
    private File fileApk;

    final void installProcess(File file) {
        fileApk = file;
        // 兼容8.0安装应用机制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
            DialogUtils.showEasyDialog(HomeActivity.this, "安装应用需要打开未知来源权限，请去设置中开启权限", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startInstallPermissionSettingActivity();
                    }
                }
            });
        } else {// 直接安装
            DevicesUtil.installAPK(this, file);
        }
    }

    /**
     * 开启应用未知应用权限设置窗口
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    final void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Request code 200 routes the return to onActivityResult, which calls installProcess
        // again; if permission is still missing, the dialog simply shows again.
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200) {
            installProcess(fileApk);
        }
    }

    /**
     * Pending tab index set by onUserEvent, or -1 when no switch is pending.
     */
    private int flag = -1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SystemMessage m) {
        // Values 256, 512, 768 and 1024 select tabs 0 to 3; values 1 to 4 only report network
        // state, 2 and 3 with the same text, and any other value is ignored.
        switch (m.msg) {
            case 256:
                flag = 0;
                break;
            case 512:
                flag = 1;
                break;
            case 768:
                flag = 2;
                break;
            case 1024:
                flag = 3;
                break;
            case 1:
                com.jess.arms.utils.ArmsUtils.snackbarText("网络已断开");
                break;
            case 2:
                com.jess.arms.utils.ArmsUtils.snackbarText("Wifi已经连接");
                break;
            case 3:
                com.jess.arms.utils.ArmsUtils.snackbarText("Wifi已经连接");
                break;
            case 4:
                com.jess.arms.utils.ArmsUtils.snackbarText("移动网络已经连接");
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        timber.log.Timber.e("onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        timber.log.Timber.e("onResume");
        // The switch waits for onResume, so an event received while the activity is in the
        // background takes effect when it returns, and the reset makes it happen only once.
        if (flag != -1) {
            main_tab.setCurrentTab(flag);
            flag = -1;
        }
    }
}
