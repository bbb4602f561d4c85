/*
 * Shows one message's text and creation time, fetched from the user service by the message id
 * passed in through ARouter. initData injects id and finds the toolbar title; each onStart then
 * sets the title and issues a new request, so coming back to the screen reloads the detail. The
 * request runs on the io scheduler and delivers to the main thread. There, a status of 1 fills the
 * two bound text views and any other status shows the server's msg as a toast.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MessageDetailData;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MessageDetailsActivity extends MainSupportActivity {
    @BindView(R.id.tv_msg_des)
    TextView tv_msg_des;
    @BindView(R.id.tv_msg_date)
    TextView tv_msg_date;
    /**
     * Filled by ARouter.inject in initData; it stays 0 until that call runs.
     */
    @Autowired
    int id;

    /**
     * Found by id in setListener rather than bound with an annotation, so it is null until
     * initData has run.
     */
    private TextView toolbar_title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Injection has to happen before onStart reads id for the request.
        ARouter.getInstance().inject(this);
        setListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        toolbar_title.setText("详情");
        // This runs on every start, not just once, so a restart after the activity was stopped
        // fetches the detail again.
        requestData(id);
    }

    private void requestData(int id) {

        // The stored token, or the default if none is stored, is sent with the request unchanged;
        // no login check is made here.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        UserService userService = NetWorkManager.create("https://api.service.example/", UserService.class);
        // Network work runs on the io scheduler and results arrive on the main thread, where the
        // text views may be changed; the subscription is tied to this activity's lifecycle through
        // RxLifecycleUtils.
        userService
                .requestMsgDetails(id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(MessageDetailsActivity.this))
                .subscribe(new BlockingBaseObserver<MessageDetailData>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is logged and shown as a toast, and the views keep
                        // whatever they showed before.
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("加载失败");
                    }

                    @Override
                    public void onNext(MessageDetailData s) {
                        if (s.status == 1) {
                            tv_msg_des.setText(s.data.message.contentNoTag);
                            // createTime goes through Long.valueOf before
                            // DevicesUtil.getDateHMToString formats it for display.
                            tv_msg_date.setText(DevicesUtil.getDateHMToString(Long.valueOf(s.data.message.createTime)));
                        }else {
                            ToastUtils.showShortToast(s .msg);
                        }
                    }
                });

    }

    @Override
    protected void setListener() {
        toolbar_title = findViewById(R.id.toolbar_title);
    }
}
