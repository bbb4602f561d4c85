package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.ui.widget.ChooseDialog;
import com.telnotro.zhibei.app.utils.DataCleanManager;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Settings screen with feedback, about, cache size and clearing, and logout. The logout entry is
 * hidden when no TOKEN is stored.
 */
public class SettingActivity extends MainSupportActivity implements View.OnClickListener {


    private TextView toolbar_title;

    @BindView(R.id.text_exit)
    TextView text_exit;

    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;


    @Override
    public void initData(Bundle savedInstanceState) {

        ARouter.getInstance();
        ARouter.getInstance().inject(this);

        setListener();

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    protected void setListener() {
        // onStart uses toolbar_title, so this lookup must run before the first onStart.
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
    }


    @OnClick({R.id.feedback, R.id.aboutUs, R.id.clearCache, R.id.text_exit})
    @Override
    public void onClick(View v) {
        // The cases match the @OnClick ids. The first two open a route by path, and the last two
        // ask for confirmation first.
        switch (v.getId()) {
            case R.id.feedback:
                ARouter.getInstance();
                ARouter.getInstance().build("/page/user/setting/feedback").navigation();
                break;
            case R.id.aboutUs:
                ARouter.getInstance();
                ARouter.getInstance().build("/page/about/us").navigation();
                break;
            case R.id.clearCache:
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

        // A missing or empty TOKEN means no one is signed in, so logout is hidden. Nothing here
        // shows it again.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN", ""))) {
            text_exit.setVisibility(View.GONE);
        }


        // The size is measured again on every start.
        File cacheFiles = this.getExternalCacheDir();

        // If measuring fails, the label keeps its previous text.
        try {
            String totalCacheSize = DataCleanManager.getCacheSize(cacheFiles);
            tv_cache_size.setText(totalCacheSize);
        } catch (Exception e) {

        }

    }


    /**
     * Created on first use and reused afterwards. The title is set only on creation, so later
     * calls keep the first text.
     */
    ChooseDialog mDialog;

    private void showDialog(String str) {
        if (mDialog == null) {
            mDialog = new ChooseDialog(this, R.style.Only_Dialog, R.layout.dialog_general);
            mDialog.setTitleText(str);
        }
        // Both listeners are replaced on every show.
        mDialog.setNegativeButtonListener(new SettingActivity$1(this));

        mDialog.setPositiveButtonListener(new SettingActivity$2(this));
        mDialog.show();
    }


    /**
     * Reused in the same way as mDialog, with the title fixed on creation.
     */
    ChooseDialog mExitedDialog;


    private void showExitedDialog(String str) {
        if (mExitedDialog == null) {
            mExitedDialog = new ChooseDialog(this, R.style.Only_Dialog, R.layout.dialog_general);
            mExitedDialog.setTitleText(str);
        }
        mExitedDialog.setNegativeButtonListener(new SettingActivity$3(this));

        mExitedDialog.setPositiveButtonListener(new SettingActivity$4(this));
        mExitedDialog.show();
    }


    /**
     * Does nothing when TOKEN is empty. Stored user data is cleared only in
     * SettingActivity$5.onNext, after the server responds.
     */
    final void exitLogin() {

        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");

        if (!TextUtils.isEmpty(token)) {


            Observable<ResponseData> responseX = NetWorkManager.create("http://app.example/", UserService.class)
                    .exitLogin(token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(SettingActivity.this));


            // Subscribing starts the request on the io scheduler, and results arrive on the main
            // thread.
            responseX.subscribe(new SettingActivity$5(this));


        }


    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {


    }


}
