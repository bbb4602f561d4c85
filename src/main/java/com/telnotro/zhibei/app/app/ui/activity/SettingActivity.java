/*
 * Settings screen: feedback and about-us open pages by ARouter path, while clearing the cache and
 * logging out each go through a lazily built ChooseDialog. onStart sets the title, hides the
 * logout button when no TOKEN is stored and shows the external cache size; it relies on
 * setListener, called from initData, having found toolbar_title. Confirming logout calls
 * exitLogin, which sends the token to the server. ExitLoginObserver then blanks the stored user
 * data and finishes the activity, or on error shows a toast and closes the dialog.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.widget.ChooseDialog;
import com.telnotro.zhibei.app.utils.DataCleanManager;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

public class SettingActivity extends MainSupportActivity implements View.OnClickListener {


    /**
     * Found with findViewById in setListener rather than bound, and read in onStart.
     */
    private TextView toolbar_title;

    @BindView(R.id.text_exit)
    TextView text_exit;

    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;


    @Override
    public void initData(Bundle savedInstanceState) {

        ARouter.getInstance();
        // Lets ARouter inject route arguments into this activity's fields.
        ARouter.getInstance().inject(this);

        setListener();

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    protected void setListener() {
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
    }


    /**
     * The binding class sends taps on these four ids here through debounced listeners; the switch
     * picks the action by view id.
     */
    @OnClick({R.id.feedback, R.id.aboutUs, R.id.clearCache, R.id.text_exit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback:
                ARouter.getInstance();
                // The path must match a route registered with ARouter for navigation to reach a
                // page.
                ARouter.getInstance().build("/page/user/setting/feedback").navigation();
                break;
            case R.id.aboutUs:
                ARouter.getInstance();
                ARouter.getInstance().build("/page/about/us").navigation();
                break;
            case R.id.clearCache:
                // The cache is cleared only from the dialog's positive button.
                showDialog("确认清除缓存吗?");
                break;
            case R.id.text_exit:

                showExitedDialog("确定退出登录？");

                break;
            default:
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

        toolbar_title.setText("设置");

        // A missing or empty TOKEN counts as logged out, so the logout button is hidden.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN", ""))) {
            text_exit.setVisibility(View.GONE);
        }


        // Recomputed on every onStart, so returning to the screen refreshes the size; if
        // getCacheSize throws, the exception is ignored and the view keeps its earlier text.
        File cacheFiles = this.getExternalCacheDir();

        try {
            String totalCacheSize = DataCleanManager.getCacheSize(cacheFiles);
            tv_cache_size.setText(totalCacheSize);
        } catch (Exception e) {

        }

    }


    /**
     * Created on first use and then reused; its title is set only at creation.
     */
    ChooseDialog mDialog;

    /**
     * str takes effect only on the first call; later calls reuse the dialog and only replace its
     * two button listeners before showing it.
     */
    private void showDialog(String str) {
        if (mDialog == null) {
            mDialog = new ChooseDialog(this, R.style.Only_Dialog, R.layout.dialog_general);
            mDialog.setTitleText(str);
        }
        mDialog.setNegativeButtonListener(new ClearCacheCancelListener(this));

        mDialog.setPositiveButtonListener(new ClearCacheConfirmListener(this));
        mDialog.show();
    }


    /**
     * Same lazy reuse as mDialog, for the logout confirmation.
     */
    ChooseDialog mExitedDialog;


    private void showExitedDialog(String str) {
        if (mExitedDialog == null) {
            mExitedDialog = new ChooseDialog(this, R.style.Only_Dialog, R.layout.dialog_general);
            mExitedDialog.setTitleText(str);
        }
        mExitedDialog.setNegativeButtonListener(new ExitCancelListener(this));

        mExitedDialog.setPositiveButtonListener(new ExitConfirmListener(this));
        mExitedDialog.show();
    }


    /**
     * Does nothing when TOKEN is empty. Stored user data is cleared only in
     * ExitLoginObserver.onNext, after the server responds.
     */
    final void exitLogin() {

        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");

        if (!TextUtils.isEmpty(token)) {


            // The request runs on the io scheduler and results arrive on the main thread, so the
            // observer can update dialogs and finish the activity; the chain is tied to this
            // activity's lifecycle through RxLifecycleUtils.
            Observable<ResponseData> responseX = NetWorkManager.create("https://app.example/", UserService.class)
                    .exitLogin(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(SettingActivity.this));


            // ExitLoginObserver handles onNext and onError; onSubscribe and onComplete come from
            // the RxJava base class.
            responseX.subscribe(new ExitLoginObserver(this));


        }


    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {


    }


    static class ClearCacheCancelListener implements View.OnClickListener {
        final SettingActivity activity;

        ClearCacheCancelListener(SettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            this.activity.mDialog.dismiss();
        }
    }

    static class ClearCacheConfirmListener implements View.OnClickListener {
        final SettingActivity activity;

        ClearCacheConfirmListener(SettingActivity activity) {
            this.activity = activity;
        }

        /**
         * Deletes the external cache folder contents, starts the Glide disk-cache clear on its own
         * thread, sets the label to "0KB" directly instead of measuring again, and then closes the
         * dialog.
         */
        @Override
        public void onClick(View view) {
            File externalCacheDir = this.activity.getExternalCacheDir();
            if (externalCacheDir != null) {
                DataCleanManager.deleteFolderFile(externalCacheDir.getAbsolutePath(), false);
            }
            ToastUtils.showShortToast("清除缓存");
            (new DiskCacheClearThread(this)).start();
            this.activity.tv_cache_size.setText("0KB");
            this.activity.mDialog.dismiss();
        }

        // Glide's disk cache has to be cleared off the main thread
        static class DiskCacheClearThread extends Thread {
            final ClearCacheConfirmListener clickListener;

            DiskCacheClearThread(ClearCacheConfirmListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void run() {
                super.run();
                Glide.get(this.clickListener.activity.getApplicationContext()).clearDiskCache();
            }
        }
    }

    static class ExitCancelListener implements View.OnClickListener {
        final SettingActivity activity;

        ExitCancelListener(SettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            this.activity.mExitedDialog.dismiss();
        }
    }

    static class ExitConfirmListener implements View.OnClickListener {
        final SettingActivity activity;

        ExitConfirmListener(SettingActivity activity) {
            this.activity = activity;
        }

        /**
         * The dialog is not dismissed here; ExitLoginObserver closes it when the request succeeds
         * or fails.
         */
        @Override
        public void onClick(View view) {
            this.activity.exitLogin();
        }
    }

    static class ExitLoginObserver extends BlockingBaseObserver<ResponseData> {
        final SettingActivity activity;

        ExitLoginObserver(SettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            // On error nothing stored is cleared; the user is told and the dialog is closed.
            Timber.e("onError=" + e);
            ToastUtils.showShortToast("退出登录失败");
            this.activity.mExitedDialog.dismiss();
        }

        /**
         * Any delivered response is treated as success: eight stored user strings are overwritten
         * with empty strings, so a later getString("TOKEN", "") reads empty and onStart hides the
         * logout button.
         */
        @Override
        public void onNext(ResponseData responseData) {
            ToastUtils.showShortToast("退出登录");
            SharedPreferenceUtil.getInstance().putString("TOKEN", "");
            SharedPreferenceUtil.getInstance().putString("NICK_NAME", "");
            SharedPreferenceUtil.getInstance().putString("PASSWORD", "");
            SharedPreferenceUtil.getInstance().putString("PRIVACY_NAME", "");
            SharedPreferenceUtil.getInstance().putString("ATTESTATION", "");
            SharedPreferenceUtil.getInstance().putString("USER_HEARD_LOCA", "");
            SharedPreferenceUtil.getInstance().putString("USER_HEARD_URL", "");
            SharedPreferenceUtil.getInstance().putString("PUBLIC_PASSWORD", "");
            this.activity.mExitedDialog.dismiss();
            this.activity.finish();
        }
    }
}
