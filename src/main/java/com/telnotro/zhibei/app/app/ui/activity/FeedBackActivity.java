/*
 * Collects feedback text and submits it together with the stored phone number and token. initData
 * injects route extras and then calls setListener, which finds the toolbar views and adds a
 * watcher that shows the text length out of 200. onStart sets the toolbar title and a submit
 * action each time the activity starts, so setListener must have run first. Submit rejects empty
 * text and otherwise calls requestFeedBack. On status 1 it thanks the user and closes; otherwise
 * it shows the server message, or a failure message on error.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class FeedBackActivity extends MainSupportActivity {


    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_content_count)
    TextView tv_content_count;


    /**
     * These are not bound by ButterKnife; setListener finds them with findViewById, and onStart
     * needs them to be set already.
     */
    private TextView toolbar_right;
    private TextView toolbar_title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        setListener();

    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        toolbar_title.setText("意见反馈");
        toolbar_right.setText("提交");
        // An opaque dark gray given as an ARGB int.
        toolbar_right.setTextColor(0xFF252525);
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
                String content = et_content.getText().toString();
                // Only empty text is rejected, so text that is only spaces is still sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast("请输入反馈内容");
                    return;
                }
                // Defaults to an empty string when no phone number is stored.
                String phoneNum = SharedPreferenceUtil.getInstance().getString("PHONE_NUM", "");

                requestFeedBack(content, phoneNum, token);


            }
        });
    }

    @Override
    protected void setListener() {

        toolbar_right = (TextView) findViewById(R.id.toolbar_right);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200. Example: "hello" shows "5/200", and
                // cleared text shows "0/200".
                String s1 = et_content.getText().toString();
                if (!TextUtils.isEmpty(s1)) {
                    tv_content_count.setText(s1.length() + "/200");
                } else {
                    tv_content_count.setText("0/200");
                }
            }
        });
    }


    /**
     * 反馈
     */
    final void requestFeedBack(String content, String phoneNum, String token) {
        // The request runs on the io scheduler and its result is handled on the main thread.
        // Through RxLifecycleUtils.bindToLifecycle the subscription is tied to this activity.
        NetWorkManager.create("https://app.example/", UserService.class)
                .requestFeedBack(content, phoneNum, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<ResponseData>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        ToastUtils.showShortToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onNext(@NonNull ResponseData responseData) {
                        // Status 1 thanks the user and closes the screen; other statuses keep the
                        // text so it can be sent again.
                        if (responseData.status == 1) {
                            ToastUtils.showShortToast("感谢您的反馈!");
                            finish();
                        } else {
                            ToastUtils.showShortToast(responseData.msg);
                        }

                    }
                });
    }
}
