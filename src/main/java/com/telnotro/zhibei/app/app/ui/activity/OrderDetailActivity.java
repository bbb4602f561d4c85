/*
 * Shows one order's details. requestData fetches the order by orderId using the stored login
 * token, and OrderDetailObserver passes a successful reply to addData on the main thread. addData
 * fills the header, amounts, product row and cover image. It then switches between a paid layout
 * and an unpaid one, depending on whether paymentType is present. For an order awaiting payment,
 * GoBuyClickListener hands the order to the commit page through the application object and route
 * extras, then closes this screen. The nested listeners hold the activity and read its bound views
 * and orderId directly.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class OrderDetailActivity extends MainSupportActivity {

    @BindView(R.id.tv_pay_state)
    TextView tv_pay_state;
    @BindView(R.id.tv_classes_state)
    TextView tv_classes_state;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_msg_close)
    TextView tv_msg_close;
    @BindView(R.id.tv_study_title_1)
    TextView tv_study_title_1;
    @BindView(R.id.tv_study_time_1)
    TextView tv_study_time_1;

    @BindView(R.id.tv_study_progress_1)
    TextView tv_study_progress_1;

    @BindView(R.id.tv_money_total)
    TextView tv_money_total;
    @BindView(R.id.tv_money_sell)
    TextView tv_money_sell;
    @BindView(R.id.tv_money_pay)
    TextView tv_money_pay;

    @BindView(R.id.tv_pay_mode)
    TextView tv_pay_mode;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;

    @BindView(R.id.tv_go_money)
    TextView tv_go_money;
    @BindView(R.id.tv_go_buy)
    TextView tv_go_buy;

    @BindView(R.id.iv_study_img_1)
    ImageView iv_study_img_1;

    @BindView(R.id.ll_pay_des)
    LinearLayout ll_pay_des;
    @BindView(R.id.ll_go_pay)
    LinearLayout ll_go_pay;

    /**
     * Order to load, set by the ARouter injector from the "orderId" intent extra. requestData and
     * GoBuyClickListener read it, so it must be filled before initData runs.
     */
    String orderId;

    /**
     * Returns the layout for this screen; every bound view field below refers to an id in that
     * layout.
     */
    @Override
    public int initView(@android.support.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    /**
     * The request is asynchronous, so addData runs later, after this method has returned and the
     * notice tap handler is already attached.
     */
    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        requestData();
        tv_msg_close.setOnClickListener(new NoticeCloseClickListener(this));


    }

    /**
     * No injection component is set up; the data comes straight from requestData.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 添加数据
     * @param myOrderDetailData 数据
     */
    final void addData(MyOrderDetailData myOrderDetailData) {

        // A reply without data or order draws nothing and leaves the layout as it was; every later
        // step relies on order being non-null.
        if (myOrderDetailData.data == null || myOrderDetailData.data.order == null) {
            return;
        }
        MyOrderDetailData.OrderInfo orderInfo = myOrderDetailData.data.order;
        tv_order_id.setText("订单编号："+orderInfo.orderId);
        tv_order_time.setText("下单时间："+DevicesUtil.getDateHMToString(Long.valueOf(orderInfo.createTime)));
        tv_study_title_1.setText(orderInfo.productName);
        tv_study_time_1.setText("有效期"+orderInfo.productExpireDay+"天");
        // Each money field falls back to the literal 0.00 when it is null, because string
        // concatenation would otherwise print the word null.
        if (orderInfo.totalAmount != null) {
            tv_money_total.setText("合计金额：¥" + orderInfo.totalAmount);
        } else {
            tv_money_total.setText("合计金额：¥0.00");
        }
        if (orderInfo.amount != null) {
            // amount fills both the price beside the product and the paid-amount line.
            tv_study_progress_1.setText("¥" + orderInfo.amount);
            tv_money_pay.setText("实付金额：¥" + orderInfo.amount);
        } else {
            tv_study_progress_1.setText("¥0.00");
            tv_money_pay.setText("实付金额：¥0.00");
        }

        if (orderInfo.discountAmount != null) {
            tv_money_sell.setText("优惠金额：¥" + orderInfo.discountAmount);
        } else {
            tv_money_sell.setText("优惠金额：¥0.00");
        }

        Drawable drawable = null;
        // status picks the header label: 0 is awaiting payment, 1 is paid, 2 is cancelled. Any
        // other value leaves the label's text unchanged.
        switch (orderInfo.status) {
            case 0:
                tv_pay_state.setText("等待支付");
                break;
            case 1:
                tv_pay_state.setText("已支付");
                break;
            case 2:
                tv_pay_state.setText("已取消");
                break;
        }
        // The paid layout is chosen by paymentType being non-null, not by status. For example,
        // status 1 with a null paymentType still gets the error icon and no payment details.
        if (orderInfo.paymentType != null) {

            drawable = getResources().getDrawable(R.mipmap.order_success);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; with empty bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_pay_state.setCompoundDrawables(drawable, null, null, null);
            // In the paid case, the notice text shows the course validity days and the
            // payment-details row replaces the pay-now row.
            tv_msg_close.setText("课程有效期"+orderInfo.productExpireDay+"天");
            tv_msg_close.setVisibility(View.VISIBLE);
            ll_pay_des.setVisibility(View.VISIBLE);
            ll_go_pay.setVisibility(View.GONE);
            // Codes 1, 2 and 3 name the payment channel; any other code leaves tv_pay_mode's text
            // unchanged.
            if (orderInfo.paymentType.equals("1")) {
                tv_pay_mode.setText("支付方式：支付宝");
            } else if (orderInfo.paymentType.equals("2")) {
                tv_pay_mode.setText("支付方式：微信");
            } else if (orderInfo.paymentType.equals("3")) {
                tv_pay_mode.setText("支付方式：ios支付");
            }
            tv_pay_time.setText("支付时间："+DevicesUtil.getDateHMToString(Long.valueOf(orderInfo.paymentTime)));
            tv_pay_num.setText("交易流水号："+orderInfo.paymentTransactionId);
            // The class-state label is made visible only for a paid order whose
            // courseAccountStatus is 0; otherwise its visibility is left as it was.
            if (myOrderDetailData.data.courseAccountStatus == 0) {
                tv_classes_state.setVisibility(View.VISIBLE);
            }
        } else {
            drawable = getResources().getDrawable(R.mipmap.order_error);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_pay_state.setCompoundDrawables(drawable, null, null, null);
            ll_pay_des.setVisibility(View.GONE);
            // Only status 0 shows the pay-now row. For status 2, that row keeps whatever
            // visibility it already had.
            if (orderInfo.status == 0) {
                ll_go_pay.setVisibility(View.VISIBLE);
                tv_go_money.setText(orderInfo.amount != null ? "¥" + orderInfo.amount : "¥0.00");
                // The listener captures this reply, so a later tap forwards the same amounts that
                // were displayed.
                tv_go_buy.setOnClickListener(new GoBuyClickListener(this, orderInfo, myOrderDetailData));
            }
        }

        // The bundled logo loads as a thumbnail, so the image view shows it until the cover
        // arrives.
        Glide.with(this)
                .load(orderInfo.productCover)
                .thumbnail(Glide.with(this).load(R.mipmap.logoo))
                .listener(new CoverLoadListener(this))
                .into(iv_study_img_1);

    }

    /**
     * 加载数据
     */
    private void requestData() {

        // Without a stored TOKEN, no request is made and only a login prompt appears, so the
        // screen stays empty.
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            return;
        }
        // The call runs on the io scheduler but delivers on the main thread, because addData
        // touches views. bindToLifecycle cuts the stream off when this activity's lifecycle ends.
        NetWorkManager.create("https://app.example/", UserService.class)
                .requestMyOrderDetail(orderId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new OrderDetailObserver(this));
    }

    /**
     * Hides the notice text on tap; only a later addData for a paid order makes it visible again.
     */
    static class NoticeCloseClickListener implements View.OnClickListener {
        final OrderDetailActivity activity;

        NoticeCloseClickListener(OrderDetailActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            String msg = this.activity.tv_msg_close.getText().toString();
            this.activity.tv_msg_close.setVisibility(8);
        }
    }

    /**
     * Handles the detail reply: status 1 is rendered by addData, and any other status shows the
     * reply's msg as a toast.
     */
    static class OrderDetailObserver extends BlockingBaseObserver<MyOrderDetailData> {
        final OrderDetailActivity activity;

        OrderDetailObserver(OrderDetailActivity activity) {
            this.activity = activity;
        }

        public void onNext(MyOrderDetailData response) {
            if (response.status == 1) {
                this.activity.addData(response);
            } else {
                ToastUtils.showShortToast(response.msg);
            }
        }

        /**
         * Network or parsing failures are only logged; the user sees no message and the layout
         * stays unfilled.
         */
        public void onError(Throwable throwable) {
            Timber.e("onError=" + throwable);
        }
    }

    /**
     * Sends an unpaid order to the commit page. The order id and the full reply are also stored on
     * the MainApplication singleton, so that page can read them there as well as from the route
     * extras.
     */
    static class GoBuyClickListener implements View.OnClickListener {
        final OrderDetailActivity activity;
        final MyOrderDetailData.OrderInfo orderInfo;
        final MyOrderDetailData myOrderDetailData;

        GoBuyClickListener(OrderDetailActivity activity, MyOrderDetailData.OrderInfo orderInfo, MyOrderDetailData myOrderDetailData) {
            this.activity = activity;
            this.orderInfo = orderInfo;
            this.myOrderDetailData = myOrderDetailData;
        }

        public void onClick(View v) {
            // useCoupon is "1" whenever discountAmount is non-null, even if it is zero, and "0"
            // only when it is null.
            String useCoupon = "0";
            if (this.orderInfo.discountAmount != null) {
                useCoupon = "1";
            }
            MainApplication.getInstance().setOrderId(this.activity.orderId);
            MainApplication.getInstance().setMyOrderDetailData(this.myOrderDetailData);
            ARouter.getInstance();
            // amount and discountAmount become strings by appending to an empty string, so a null
            // value travels as the text "null". totalAmount, couponAccountId and createTime are
            // passed as they are.
            ARouter.getInstance().build("/page/order/commit").withString("orderId", this.activity.orderId).withString("amount", new StringBuilder().append("").append(this.orderInfo.amount).toString()).withString("discountAmount", new StringBuilder().append("").append(this.orderInfo.discountAmount).toString()).withString("totalAmount", this.orderInfo.totalAmount).withString("couponAccountId", this.orderInfo.couponAccountId).withLong("orderTime", this.orderInfo.createTime).withString("useCoupon", useCoupon).navigation();
            // Finishing removes this screen from the back stack, so leaving the commit page does
            // not return here.
            this.activity.finish();
        }
    }

    /**
     * Only logs the cover load outcome. Returning false from both callbacks lets Glide carry on
     * with its default handling, setting the image or the failure on the target itself.
     */
    static class CoverLoadListener implements RequestListener<Drawable> {
        final OrderDetailActivity activity;

        CoverLoadListener(OrderDetailActivity activity) {
            this.activity = activity;
        }

        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Timber.e("onLoadFailed");
            return false;
        }

        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Timber.e("onResourceReady");
            return false;
        }
    }
}
