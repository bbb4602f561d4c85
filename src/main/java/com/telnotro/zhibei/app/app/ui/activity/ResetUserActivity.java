/*
 * Runs a password reset as two panels on one screen. A tap on the code button checks the phone and
 * calls requestPassCode. Its success stores the phone, the returned code and the user id, and
 * starts a 60-second countdown on that button. The first panel's next button compares the typed
 * phone and code with the stored ones, and only on a match swaps to the password panel. That
 * panel's button sends the new password with the stored user id through requestResetPassWord,
 * which closes the screen on status 1. Both requests run on the io scheduler, deliver on the main
 * thread and are bound to the activity lifecycle.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponsePhoneCode;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseRegister;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 找回密码 in two steps: phone and SMS code (ll_layout_reset_2), then the new password
 * (ll_layout_reset_3). The server returns the code and the user id with the SMS request; the code
 * is compared here and the user id is sent with the new password.
 */
@Route(path = "/page/user/reset/code")
public class ResetUserActivity extends MainSupportActivity {

    /**
     * The two panels: initData shows the first and hides the second, and only a matched code in
     * onClick swaps them.
     */
    LinearLayout ll_layout_reset_2;
    LinearLayout ll_layout_reset_3;
    EditText et_phone_2;
    EditText et_code_2;
    TextView tv_code_2;
    TextView text_next_2;
    EditText et_news_password_3;
    ImageView iv_see_password_3;
    TextView text_next_3;
    ImageView iv_delete_phone_2;
    ImageView iv_delete_password;

    /**
     * The phone the last successful code request was made for. The check on text_next_2 requires
     * the typed phone to equal it, so a number changed after the code arrived fails until a new
     * code is requested for it.
     */
    private String codePhone;
    /**
     * Code from the last successful code response; null until one arrives, and the check treats
     * null as a mismatch.
     */
    private String vcode;
    /**
     * Set in the same onNext as vcode, so by the time the password panel shows it holds whatever
     * the server returned with that code.
     */
    private String userId;
    /**
     * Kept only so onDestroy can cancel it; null when no code was ever sent.
     */
    private CountDownTimer codeTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Always start on the phone and code panel, with the password panel hidden.
        ll_layout_reset_2.setVisibility(View.VISIBLE);
        ll_layout_reset_3.setVisibility(View.GONE);
    }

    /**
     * Dispatches by view id; every failed check shows a toast and returns before any request or
     * panel change.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_phone_2:
                et_phone_2.setText("");
                break;
            case R.id.iv_delete_password:
                et_news_password_3.setText("");
                break;
            case R.id.iv_see_password_3:
                // The selected eye means plain text: HideReturnsTransformationMethod shows the
                // characters, PasswordTransformationMethod masks them. The cursor is then put back
                // at the end of the text.
                iv_see_password_3.setSelected(!iv_see_password_3.isSelected());
                et_news_password_3.setTransformationMethod(iv_see_password_3.isSelected()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                et_news_password_3.setSelection(et_news_password_3.getText().length());
                break;
            case R.id.tv_code_2: {
                String phone = et_phone_2.getText().toString().trim();
                // Only the trimmed length is checked, not the characters: 10 or 12 characters are
                // refused, and any 11 characters are sent.
                if (phone.length() != 11) {
                    ToastUtils.showShortToast("请输入正确的手机号");
                    return;
                }
                requestPassCode(phone);
                break;
            }
            case R.id.text_next_2: {
                String phone = et_phone_2.getText().toString().trim();
                String code = et_code_2.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                // Passing needs three things: a code must have been received, the phone must be
                // the one it was sent to, and the typed code must equal it after trimming.
                if (vcode == null || !phone.equals(codePhone) || !code.equals(vcode)) {
                    ToastUtils.showShortToast("验证码错误");
                    return;
                }
                ll_layout_reset_2.setVisibility(View.GONE);
                ll_layout_reset_3.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.text_next_3: {
                // The password is not trimmed, so spaces count: 5 characters are refused, 6 are
                // accepted.
                String password = et_news_password_3.getText().toString();
                if (password.length() < 6) {
                    ToastUtils.showShortToast("密码不能少于6位");
                    return;
                }
                // Passes the userId stored from the code response; the parameter of the same name
                // shadows the field inside requestResetPassWord.
                requestResetPassWord(password, userId);
                break;
            }
            default:
                break;
        }
    }

    final void requestPassCode(String phone) {
        NetWorkManager.create("https://api.example/", UserService.class)
                .requestPassCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponsePhoneCode>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("获取验证码失败");
                    }

                    @Override
                    public void onNext(ResponsePhoneCode response) {
                        // Only status 1 with data present counts as sent. Otherwise the server's
                        // msg is shown and the earlier phone, code and user id stay as they were.
                        if (response.status == 1 && response.data != null) {
                            // phone is the trimmed text from the tap that started this request,
                            // not the field's current text.
                            codePhone = phone;
                            vcode = response.data.vcode;
                            userId = response.data.userId;
                            ToastUtils.showShortToast("验证码已发送");
                            startCodeTimer();
                        } else {
                            ToastUtils.showShortToast(response.msg);
                        }
                    }
                });
    }

    final void requestResetPassWord(String password, String userId) {
        NetWorkManager.create("https://api.example/", UserService.class)
                .requestResetPassWord(password, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseRegister>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("重置密码失败");
                    }

                    @Override
                    public void onNext(ResponseRegister response) {
                        // Only status 1 closes the screen; any other status shows msg and leaves
                        // the password panel open for another try.
                        if (response.status == 1) {
                            ToastUtils.showShortToast("密码重置成功，请重新登录");
                            finish();
                        } else {
                            ToastUtils.showShortToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Disables the code button for 60 s and shows the seconds left on it.
     */
    private void startCodeTimer() {
        // Disabled before the countdown starts, so the button cannot start another request while
        // it runs.
        tv_code_2.setEnabled(false);
        // 60000 ms in total with a tick every 1000 ms. onTick shows whole seconds by integer
        // division, so 59400 ms left shows 59s.
        codeTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code_2.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the button only when the full minute has passed.
                tv_code_2.setEnabled(true);
                tv_code_2.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so it no longer writes to the button after the screen is
        // destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
