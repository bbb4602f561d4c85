/*
 * Edits one account field chosen by the "type" extra. initData hides every section and button,
 * then shows those for that type, and a missing or unknown type falls to the nickname section.
 * onClick reads the stored token on each tap and then clears a field, toggles password visibility,
 * asks for an SMS code through requestPhoneNumCode, advances the phone flow, or builds a request
 * for submit. submit stores an optional preference and finishes on status 1. A phone change must
 * go old code, text_next, new code, text_commit in that order, because each step checks a code
 * stored by the request before it.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponsePhoneCode;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Edits one account field, chosen by the String extra "type": PHONE_NUM (code to the old phone,
 * then new phone and its code), PASSWORD (old and new), NICK_NAME, ADDRESS. SMS codes come back
 * in the code response and are compared here.
 */
@Route(path = "/page/user/center/edit")
public class UserCenterEditActivity extends MainSupportActivity {

    /**
     * Sections and inputs for every type share one layout; initData decides which are visible.
     */
    AutoRelativeLayout rl_user_edit_nick_name;
    AutoLinearLayout ll_user_edit_phone_num;
    AutoLinearLayout ll_user_edit_phone_num_old;
    AutoLinearLayout ll_user_edit_password;
    AutoLinearLayout ll_user_edit_address;
    EditText et_phone_num;
    TextView et_phone_num_old;
    EditText et_user_old_password;
    EditText et_user_new_password;
    EditText et_code;
    EditText et_code_old;
    ImageButton ib_delete_nick_name;
    ImageButton ib_phone_delete;
    ImageButton ib_phone_delete_old;
    ImageButton ib_code_delete;
    ImageButton ib_code_delete_old;
    ImageButton ib_new_password;
    ImageButton ib_old_password;
    ImageButton ib_address_name;
    ImageButton ib_address_phone;
    ImageView iv_see_password_1;
    ImageView iv_see_password_2;
    TextView tv_register_code;
    TextView tv_register_code_old;
    EditText et_user_phone_num;
    EditText et_user_name;
    EditText et_user_address;
    EditText et_nick_name;
    TextView text_next;
    TextView text_commit;
    TextView text_commit_password;

    /**
     * Extra value read once in initData. It is null when absent, which takes the nickname branch
     * both there and in commit.
     */
    private String type;
    /**
     * Stored PHONE_NUM, or the empty string when none is stored. The first phone step asks a code
     * for it, and the new number must differ from it.
     */
    private String oldPhone;
    /**
     * Code for the old number; null until it arrives, and text_next refuses to advance while it is
     * null.
     */
    private String oldVcode;
    /**
     * The number and code of the last successful new-number request; commit requires both to match
     * what is typed.
     */
    private String newPhone;
    private String newVcode;
    /**
     * One countdown per code button, kept so onDestroy can cancel both.
     */
    private CountDownTimer oldCodeTimer;
    private CountDownTimer newCodeTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_center_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        oldPhone = SharedPreferenceUtil.getInstance().getString("PHONE_NUM", "");

        // Everything is hidden first so that only the sections of one type end up visible.
        rl_user_edit_nick_name.setVisibility(View.GONE);
        ll_user_edit_phone_num_old.setVisibility(View.GONE);
        ll_user_edit_phone_num.setVisibility(View.GONE);
        ll_user_edit_password.setVisibility(View.GONE);
        ll_user_edit_address.setVisibility(View.GONE);
        text_next.setVisibility(View.GONE);
        text_commit.setVisibility(View.GONE);
        text_commit_password.setVisibility(View.GONE);
        // Routes the password submit button into onClick.
        text_commit_password.setOnClickListener(this::onClick);

        // The phone flow starts on the old-number section with text_next. The new-number section
        // and text_commit appear only after the old code matches.
        if ("PHONE_NUM".equals(type)) {
            ll_user_edit_phone_num_old.setVisibility(View.VISIBLE);
            et_phone_num_old.setText(oldPhone);
            // The old number is the account's own and is not edited.
            ib_phone_delete_old.setVisibility(View.GONE);
            text_next.setVisibility(View.VISIBLE);
        } else if ("PASSWORD".equals(type)) {
            ll_user_edit_password.setVisibility(View.VISIBLE);
            text_commit_password.setVisibility(View.VISIBLE);
        } else if ("ADDRESS".equals(type)) {
            ll_user_edit_address.setVisibility(View.VISIBLE);
            text_commit.setVisibility(View.VISIBLE);
        } else {
            // Reached for "NICK_NAME", for null and for any other value; the field is prefilled
            // from the stored NICK_NAME, or left empty.
            rl_user_edit_nick_name.setVisibility(View.VISIBLE);
            et_nick_name.setText(SharedPreferenceUtil.getInstance().getString("NICK_NAME", ""));
            text_commit.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        // Read on every tap, the empty string when none is stored, and passed to each request.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        switch (view.getId()) {
            case R.id.ib_delete_nick_name:
                et_nick_name.setText("");
                break;
            case R.id.ib_phone_delete:
                et_phone_num.setText("");
                break;
            case R.id.ib_code_delete:
                et_code.setText("");
                break;
            case R.id.ib_code_delete_old:
                et_code_old.setText("");
                break;
            case R.id.ib_old_password:
                et_user_old_password.setText("");
                break;
            case R.id.ib_new_password:
                et_user_new_password.setText("");
                break;
            case R.id.ib_address_name:
                et_user_name.setText("");
                break;
            case R.id.ib_address_phone:
                et_user_phone_num.setText("");
                break;
            case R.id.iv_see_password_1:
                togglePassword(iv_see_password_1, et_user_old_password);
                break;
            case R.id.iv_see_password_2:
                togglePassword(iv_see_password_2, et_user_new_password);
                break;
            case R.id.tv_register_code_old:
                // No length check here, since the number comes from preferences rather than input;
                // an empty stored number is still sent.
                requestPhoneNumCode(oldPhone, token, true);
                break;
            case R.id.tv_register_code: {
                String phone = et_phone_num.getText().toString().trim();
                // The new number must have a trimmed length of 11 and differ from oldPhone before
                // a code is asked for.
                if (phone.length() != 11) {
                    ToastUtils.showShortToast("请输入正确的手机号");
                    return;
                }
                if (phone.equals(oldPhone)) {
                    ToastUtils.showShortToast("新手机号不能与原手机号相同");
                    return;
                }
                requestPhoneNumCode(phone, token, false);
                break;
            }
            case R.id.text_next:
                // Only the code is compared, because the old number is fixed and cannot be edited.
                if (oldVcode == null || !oldVcode.equals(et_code_old.getText().toString().trim())) {
                    ToastUtils.showShortToast("验证码错误");
                    return;
                }
                // Swaps to the new-number section and trades text_next for text_commit, which
                // commit then handles under the PHONE_NUM type.
                ll_user_edit_phone_num_old.setVisibility(View.GONE);
                text_next.setVisibility(View.GONE);
                ll_user_edit_phone_num.setVisibility(View.VISIBLE);
                text_commit.setVisibility(View.VISIBLE);
                break;
            case R.id.text_commit:
                commit(token);
                break;
            case R.id.text_commit_password: {
                // Passwords are not trimmed. The old one must be non-empty and the new one at
                // least 6 characters; nothing is stored locally on success.
                String oldPwd = et_user_old_password.getText().toString();
                String newPwd = et_user_new_password.getText().toString();
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.showShortToast("请输入原密码");
                    return;
                }
                if (newPwd.length() < 6) {
                    ToastUtils.showShortToast("新密码不能少于6位");
                    return;
                }
                submit(NetWorkManager.create("https://api.example/", UserService.class)
                        .requestUpdatePassWord(token, oldPwd, newPwd), null, null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * text_commit finishes the phone change, the nickname or the address, by type.
     */
    private void commit(String token) {
        // Each branch validates its inputs and then hands one request to submit, with the
        // preference key to update on success, or null.
        UserService service = NetWorkManager.create("https://api.example/", UserService.class);
        if ("PHONE_NUM".equals(type)) {
            String phone = et_phone_num.getText().toString().trim();
            String code = et_code.getText().toString().trim();
            // Same three-part check as the old step, plus the number: a code received, the typed
            // number equal to the one it was sent to, and the code equal.
            if (newVcode == null || !phone.equals(newPhone) || !code.equals(newVcode)) {
                ToastUtils.showShortToast("验证码错误");
                return;
            }
            // On success the stored PHONE_NUM becomes the new number.
            submit(service.requestUpdatePhoneNum(phone, token), "PHONE_NUM", phone);
        } else if ("ADDRESS".equals(type)) {
            String name = et_user_name.getText().toString().trim();
            String phone = et_user_phone_num.getText().toString().trim();
            String address = et_user_address.getText().toString().trim();
            // All three address fields are required after trimming; the address is not stored
            // locally.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
                ToastUtils.showShortToast("请填写完整的地址信息");
                return;
            }
            submit(service.requestAddAddress(phone, name, address, token), null, null);
        } else {
            String nickName = et_nick_name.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShortToast("请输入昵称");
                return;
            }
            // Stored under NICK_NAME on success, the key initData reads to prefill this field.
            submit(service.requestUpdateNickName(nickName, token), "NICK_NAME", nickName);
        }
    }

    /**
     * Sends one change; on status 1 stores prefKey (when given) and closes the screen.
     */
    final void submit(Observable<ResponseData> request, String prefKey, String prefValue) {
        // One subscription per call. onError shows a failure toast; onNext branches on status 1,
        // and any other status shows the server's msg and keeps the screen open.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("修改失败");
                    }

                    @Override
                    public void onNext(ResponseData response) {
                        if (response.status == 1) {
                            // The password and address requests pass a null key, so only the phone
                            // and nickname changes update preferences.
                            if (prefKey != null) {
                                SharedPreferenceUtil.getInstance().putString(prefKey, prefValue);
                            }
                            ToastUtils.showShortToast("修改成功");
                            finish();
                        } else {
                            ToastUtils.showShortToast(response.msg);
                        }
                    }
                });
    }

    final void requestPhoneNumCode(String phone, String token, boolean isOld) {
        NetWorkManager.create("https://api.example/", UserService.class)
                .requestPhoneNumCode(phone, token)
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
                        // Only status 1 with data present counts as sent; otherwise the earlier
                        // code and number stay as they were.
                        if (response.status == 1 && response.data != null) {
                            ToastUtils.showShortToast("验证码已发送");
                            // isOld picks which code and button timer to set. Only the new-number
                            // branch also records the phone, because commit compares it while the
                            // old number never changes.
                            if (isOld) {
                                oldVcode = response.data.vcode;
                                oldCodeTimer = startCodeTimer(tv_register_code_old);
                            } else {
                                newPhone = phone;
                                newVcode = response.data.vcode;
                                newCodeTimer = startCodeTimer(tv_register_code);
                            }
                        } else {
                            ToastUtils.showShortToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Shared by both password fields: the selected eye shows plain text, the unselected one masks
     * it, and the cursor moves to the end after each switch.
     */
    private void togglePassword(ImageView eye, EditText editText) {
        eye.setSelected(!eye.isSelected());
        editText.setTransformationMethod(eye.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    /**
     * Disables the code button for 60 s and shows the seconds left on it.
     */
    private CountDownTimer startCodeTimer(TextView button) {
        // Disables the button, then returns the started timer so the caller can keep it for
        // onDestroy. With 30500 ms left, onTick shows 30s.
        button.setEnabled(false);
        return new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Each timer is null until its code request has succeeded once.
        if (oldCodeTimer != null) {
            oldCodeTimer.cancel();
        }
        if (newCodeTimer != null) {
            newCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
