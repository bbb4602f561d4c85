/*
 * Checks that phone and password are filled in, sends them to the login service, and on success
 * stores the session in SharedPreferences. It then finishes with RESULT_OK. A network failure or a
 * rejected reply only shows a toast, and the screen stays open. onClick also clears either field
 * and opens the reset-password flow.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseLogin;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 登录: phone and password. On success the session keys are stored and the screen finishes with
 * RESULT_OK, so callers that opened it for a result (request code 120) get one.
 */
@Route(path = "/page/user/login")
public class LoginActivity extends MainSupportActivity {

    EditText et_phone;
    EditText et_password;
    ImageView iv_delete_phone;
    ImageView iv_delete_password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_phone:
                et_phone.setText("");
                break;
            case R.id.iv_delete_password:
                et_password.setText("");
                break;
            case R.id.text_login:
                // The phone is trimmed, but the password is taken exactly as typed, so spaces
                // count as part of it.
                String phone = et_phone.getText().toString().trim();
                String password = et_password.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToast("请输入密码");
                    return;
                }
                // Reached only when both fields are non-empty; each empty field stops with its own
                // toast.
                requestLogin(phone, password);
                break;
            case R.id.tv_reset_password:
                ARouter.getInstance().build("/page/user/reset/code").navigation();
                break;
            default:
                break;
        }
    }

    final void requestLogin(String phone, String password) {
        NetWorkManager.create("https://api.example/", UserService.class)
                .requestLogin(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseLogin>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("登录失败，请检查网络");
                    }

                    @Override
                    public void onNext(ResponseLogin response) {
                        // Success needs both status 1 and a data body; otherwise the server's msg
                        // is shown.
                        if (response.status == 1 && response.data != null) {
                            // The typed phone goes along as the fallback phone number for
                            // saveLogin.
                            saveLogin(response.data, phone);
                            ToastUtils.showShortToast("登录成功");
                            // The result is set before finish so the caller receives RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShortToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Stores the keys the other screens read; logout in SettingActivity clears them again.
     */
    private void saveLogin(ResponseLogin.LoginResult data, String phone) {
        SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance();
        // The token from the reply is the value requestData-style calls later read under "TOKEN".
        prefs.putString("TOKEN", data.token);
        // The phone from the server replaces the typed one only when it is non-empty.
        String phoneNum = phone;
        String nickName = "";
        String privacyName = "";
        String picture = "";
        if (data.user != null) {
            if (!TextUtils.isEmpty(data.user.phoneNum)) {
                phoneNum = data.user.phoneNum;
            }
            nickName = TextUtils.isEmpty(data.user.nickname) ? "" : data.user.nickname;
            // The privacy name falls back to the nickname. For example, nickname "A" with an empty
            // privacyName stores "A", and both empty store "".
            privacyName = TextUtils.isEmpty(data.user.privacyName) ? nickName : data.user.privacyName;
            picture = TextUtils.isEmpty(data.user.picture) ? "" : data.user.picture;
        }
        prefs.putString("PHONE_NUM", phoneNum);
        prefs.putString("NICK_NAME", nickName);
        prefs.putString("PRIVACY_NAME", privacyName);
        prefs.putString("USER_HEARD_URL", picture);
        // The app-wide login flag is set only after every key is written.
        MainApplication.getInstance().setLoginStatus(true);
    }
}
