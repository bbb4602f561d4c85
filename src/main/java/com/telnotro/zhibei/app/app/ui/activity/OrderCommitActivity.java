/*
 * Shows a pending order's amount, time and number and lets the user pay for it with WeChat Pay or
 * Alipay. Order data arrives in routed intent extras; initData fills the text views, resets the
 * coupon fields and registers the WeChat API. The pay button sends the order id and stored login
 * token to a backend service for the chosen method, then hands the reply to the matching SDK.
 * Alipay runs on a worker thread and posts its result to mHandler, which toasts, opens the pay
 * result page and closes this screen; WeChat Pay closes the screen right after sending its
 * request.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.WXModel;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.user.WeChatPayData;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.Md5Encoder;
import com.telnotro.zhibei.app.utils.PayResult;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 描述: 提交订单 ——生成订单页
 */
public class OrderCommitActivity extends MainSupportActivity {

    /**
     * Created and registered in initData; goToWeChatPay uses it, so it is null until initData has
     * run.
     */
    private IWXAPI wxapi;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.text_play)
    TextView text_play;
    @BindView(R.id.tv_money_pay)
    TextView tv_money_pay;
    /*实付金额*/
    @Autowired(name = "amount")
    String amount;
    /**
     * 签名key
     */
    private static final String APP_KEY = "YOUR_WECHAT_PAY_API_KEY";
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Sent to both payment-info requests and shown as the order number.
     */
    @Autowired(name = "orderId")
    String orderId;
    /*优惠额*/
    @Autowired(name = "discountAmount")
    String discountAmount;
    /*总额*/
    @Autowired(name = "totalAmount")
    String totalAmount;
    /*优惠券ID*/
    @Autowired()
    String couponAccountId;
    /*是否使用优惠券*/
    @Autowired(name = "useCoupon")
    String useCoupon;
    /**
     * Formatted by DevicesUtil.getDateHMToString for display; stays 0 if the intent has no
     * orderTime extra.
     */
    @Autowired()
    long orderTime;
    /**
     * 生成appsign字段的算法
     */
    private String genAppSign(List<WXModel> params) {
        // Joins each key=value pair with '&' in list order, then appends "key=" and APP_KEY,
        // MD5-hashes the whole string and upper-cases it. Example: [(a,1),(b,2)] hashes
        // "a=1&b=2&key=" followed by APP_KEY; an empty list hashes only "key=" plus APP_KEY.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).key);
            sb.append('=');
            sb.append(params.get(i).value);
            sb.append('&');
        }
        sb.append("key=");
        sb.append(APP_KEY);
        String appSign = Md5Encoder.encode(sb.toString()).toUpperCase();
        return appSign;
    }
    /*获取支付宝支付信息*/
    final void getAliPayInfo(String orderId) {
        // An empty token means not logged in: only a toast is shown and no request is made.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
        } else {
            // The request runs on the io scheduler, its reply arrives on the main thread, and the
            // subscription is bound to this activity's lifecycle.
            NetWorkManager.create("https://api.example/", UserService.class)
                    .requestAliPayInfo(orderId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BlockingBaseObserver<ResponseData>() {
                        @Override
                        public void onNext(ResponseData data) {
                            // Status 1 is success and resultStr is the order string passed to the
                            // Alipay SDK; any other status toasts the server's msg.
                            if (data.status == 1) {
                                goToAlipay(ll_content,data.data.resultStr);
                            } else {
                                ToastUtils.showShortToast(data.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("onError="+e);
                            ToastUtils.showShortToast("获取支付信息失败");
                        }
                    });
        }
    }
    /**
     * Same token check and request chain as getAliPayInfo, but a successful reply's data goes to
     * goToWeChatPay.
     */
    final void getWeChatPayInfo(String orderId) {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
        } else {
            NetWorkManager.create("https://api.example/", UserService.class)
                    .requestWeChatPayInfo(orderId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BlockingBaseObserver<WeChatPayData>() {
                        @Override
                        public void onNext(WeChatPayData data) {
                            if (data.status == 1) {
                                goToWeChatPay(data.data);
                            } else {
                                ToastUtils.showShortToast(data.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("onError="+e);
                            ToastUtils.showShortToast("获取支付信息失败");
                        }
                    });
        }
    }

    /*调起微信支付*/
    final void goToWeChatPay(WeChatPayData.WeChatInfo item) {
        // Copies the server's prepay fields into the WeChat request; packageValue is the fixed
        // "Sign=WXPay" string.
        PayReq payReq = new PayReq();

        payReq.appId = item.appid;
        payReq.partnerId = item.mch_id;

        payReq.prepayId = item.prepay_id;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = item.nonce_str;
        payReq.timeStamp = item.timeStamp;
        // The six params are added in ascending key order (appid, noncestr, package, partnerid,
        // prepayid, timestamp); genAppSign keeps list order, so reordering these adds changes the
        // signature.
        List<WXModel> signParams = new LinkedList<>();

        signParams.add(new WXModel("appid", payReq.appId));
        signParams.add(new WXModel("noncestr", payReq.nonceStr));
        signParams.add(new WXModel("package", payReq.packageValue));
        signParams.add(new WXModel("partnerid", payReq.partnerId));
        signParams.add(new WXModel("prepayid",payReq.prepayId));
        signParams.add(new WXModel("timestamp", payReq.timeStamp));

        payReq.sign = genAppSign(signParams);
        wxapi.sendReq(payReq);
        // The screen closes as soon as the request is sent, without waiting for the WeChat payment
        // result.
        finish();
    }
    /**
     * Created on the main thread at field initialization, so handleMessage runs there and may
     * touch the UI; it receives the Alipay result posted from goToAlipay's worker thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SDK_PAY_FLAG:{
                    // msg.obj is the Map returned by PayTask.payV2; PayResult reads the result and
                    // status strings from it.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderCommitActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Both outcomes open the same result page, with payResult 1 for status
                        // "9000" and 0 for any other status, then close this screen.
                        ARouter.getInstance().build("/page/pay/result").withInt("payResult",1).navigation();
                        finish();
                    } else {
                        Toast.makeText(OrderCommitActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        ARouter.getInstance().build("/page/pay/result").withInt("payResult",0).navigation();
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 调起支付宝支付
     */
    public void goToAlipay(View v,final String orderInfo){
        // Repeats the login check; with no token the Alipay flow is never started.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("TOKEN", ""))) {
            ToastUtils.showShortToast("请先登录");
            return;
        }
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map goes back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderCommitActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // SDK_PAY_FLAG is the only what value mHandler acts on; others fall to its default
                // branch.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    private static final int SDK_PAY_FLAG = 1;


    /**
     * No dependency injection is set up for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout; the @BindView fields refer to views inside it.
        return R.layout.activity_order_commit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setListener();
        // Concatenation turns a missing amount into the text "¥null".
        tv_money_pay.setText("¥" + amount);

        tv_order_time.setText("下单时间：" + DevicesUtil.getDateHMToString(orderTime));
        tv_order_num.setText("订单编号：" + orderId);
        // Resets both coupon fields to no coupon, overriding any injected values; nothing else in
        // this class reads them.
        couponAccountId="";
        useCoupon="0";
        // Creates and registers the WeChat API with the same app id before any pay click can reach
        // goToWeChatPay.
        wxapi = WXAPIFactory.createWXAPI(OrderCommitActivity.this, "YOUR_WECHAT_APP_ID",false);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The two checkboxes act as a radio pair: checking either unchecks the other, though both
        // may be left unchecked.
        cb_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_alipay.setChecked(false);
                }
            }
        });
        cb_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_wechat.setChecked(false);
                }
            }
        });
        text_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // WeChat is tested first; with neither box checked only a toast is shown and
                    // no request is made.
                    if (cb_wechat.isChecked()) {
                        getWeChatPayInfo(orderId);
                    } else if (cb_alipay.isChecked()) {
                        getAliPayInfo(orderId);
                    } else {
                        ToastUtils.showShortToast("请选择支付方式");
                    }
            }
        });
    }
}
