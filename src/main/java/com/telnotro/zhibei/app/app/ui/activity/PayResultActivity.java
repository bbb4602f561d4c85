/*
 * Shows the outcome of a payment and offers follow-up navigation. initData wires four buttons,
 * then branches on payResult: 1 starts a server status check, and any other value shows the
 * failure state at once. requestPayStatus asks the server about the order id kept in
 * MainApplication. On a paid status it hands the response to setSuccess, which copies the course
 * account ids into fields and fills the course card from order details also cached in
 * MainApplication. The study and share buttons read those ids, so they carry real values only
 * after a successful check.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.WeChatPayStatus;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

public class PayResultActivity extends MainSupportActivity {

    /**
     * Not bound by ButterKnife; it is looked up inside the toolbar in initData, so it is null
     * before that call.
     */
    private TextView toolbar_title;
    @BindView(R.id.layout_empty)
    EmptyLayout layout_empty;

    @BindView(R.id.text_play_again)
    TextView text_play_again;

    @BindView(R.id.text_go_classes)
    TextView text_go_classes;

    @BindView(R.id.text_go_study)
    TextView text_go_study;

    @BindView(R.id.tv_share_order)
    TextView tv_share_order;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_study_valid_time)
    TextView tv_study_valid_time;
    @BindView(R.id.tv_study_title)
    TextView tv_study_title;
    @BindView(R.id.tv_study_price)
    TextView tv_study_price;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.iv_study_img)
    RoundImageView iv_study_img;

    /**
     * Set by the ARouter injector from the "payResult" extra; only 1 is treated as paid, and the
     * field's default 0 falls into the failure branch.
     */
    int payResult;

    /**
     * Both ids stay 0 until setSuccess copies them from the server's course account, and the study
     * button checks for values above 0.
     */
    int accountId;
    int productId;
    private String validity;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AutoToolbar autoToolbar = (AutoToolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) autoToolbar.findViewById(R.id.toolbar_title);

        // The loading state stays visible until either setSuccess hides it or the failure branch
        // replaces it.
        layout_empty.setErrorType(EmptyLayout.NETWORK_LOADIND);
        // The retry button is hidden until payment is known to have failed, since only the failure
        // branch shows it again.
        text_play_again.setVisibility(View.GONE);

        text_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the order through the id held by MainApplication, the same id
                // requestPayStatus queries, then closes this page.
                ARouter.getInstance().build("/page/user/order/detail")
                        .withString("orderId", MainApplication.getInstance().getOrderId())
                        .navigation();

                finish();
            }
        });
        text_go_classes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/page/home")
                        .navigation();
                finish();
            }
        });

        text_go_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a successful status check both ids are 0, so the button only closes the
                // page without opening study details.
                if (accountId > 0 && productId > 0) {

                    ARouter.getInstance().build("/page/study/detail")
                            .withInt("accountId", accountId)
                            .withInt("productId", productId)
                            .navigation();
                }
                finish();
            }
        });

        tv_share_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends productId as classesId, which is still 0 if the status check has not
                // succeeded; the page is not finished here.
                ARouter.getInstance().build("/page/share/web/view")
                        .withInt("classesId", productId)
                        .withInt("type", 8)
                        .navigation();
            }
        });

        // For example, payResult 1 triggers the network check, while 0 or 2 sets the failure title
        // and error layout without any request.
        if (payResult == 1) {
            // 上传订单号获取商品id
            requestPayStatus();
        } else {
            toolbar_title.setText("支付失败");
            layout_empty.setErrorType(EmptyLayout.DATA_PAY_ERROR);
            text_play_again.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the status of the order id held by MainApplication. The call runs on the
     * IO scheduler and results arrive on the main thread, since setSuccess writes views. Status 1
     * fills the success page; any other status toasts the server's msg and leaves the page in
     * state 0. Errors are logged and shown in a toast.
     */
    private void requestPayStatus() {
        String orderId = MainApplication.getInstance().getOrderId();
        UserService userService = NetWorkManager.create("https://api.learning.example/", UserService.class);

        userService.requestAliPayResult(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<WeChatPayStatus>() {
                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e("onError=" + e);
                        ToastUtils.showShortToast("获取支付结果失败");
                    }

                    @Override
                    public void onNext(WeChatPayStatus weChatPayStatus) {
                        if (weChatPayStatus.status == 1) {
                            setSuccess(weChatPayStatus);
                        } else {
                            ToastUtils.showShortToast(weChatPayStatus.msg);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because requestPayStatus observes on it, and every step here writes
     * views or activity fields.
     */
    final void setSuccess(WeChatPayStatus weChatPayStatus) {
        layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
        toolbar_title.setText("支付完成");

        // The paid response must carry data.courseAccount; the ids and validity stored here are
        // what the study and share buttons later send.
        WeChatPayStatus.CourseAccount courseAccount = weChatPayStatus.data.courseAccount;
        accountId = courseAccount.id;
        productId = courseAccount.productId;
        validity = courseAccount.validity;

        // Prices, cover and title come from the order details cached in MainApplication, not from
        // the status response; when none are cached, only the layout and title change and the
        // course card keeps its layout values.
        MyOrderDetailData myOrderDetailData = MainApplication.getInstance().getMyOrderDetailData();

        if (myOrderDetailData != null) {
            MyOrderDetailData.OrderInfo orderInfo = myOrderDetailData.data.order;

            tv_order_price.setText("实付金额：¥" + orderInfo.amount);
            tv_study_price.setText("¥" + orderInfo.totalAmount);
            tv_study_title.setText(courseAccount.productName);
            // A validity of "30" is shown as "有效期30天", the value wrapped in the fixed prefix and
            // suffix.
            tv_study_valid_time.setText("有效期" + validity + "天");

            // The local loading image is shown as a thumbnail until the cover loads; both listener
            // callbacks return false, so Glide still updates the target itself and the listener
            // only logs.
            Glide.with(this)
                    .load(orderInfo.productCover)
                    .thumbnail(Glide.with(this).load(R.mipmap.home_loading_white))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            timber.log.Timber.e("onLoadFailed");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            timber.log.Timber.e("onResourceReady");
                            return false;
                        }
                    })
                    .into(iv_study_img);
        }
    }
}
