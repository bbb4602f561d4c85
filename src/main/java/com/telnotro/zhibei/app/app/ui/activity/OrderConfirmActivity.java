/*
 * Shows an order confirmation screen for one product: at startup it builds the coupon popup, then
 * requests the order preview for classesId and fills the price, coupon and cover views from the
 * reply. The fields coupon, money, couponAccountId and useCoupon hold the current coupon choice.
 * addData, notifyMoney and notifyClear each rewrite them and recompute the payable amount as the
 * product price minus the coupon, never below zero. Pressing buy sends these values with the
 * invite code to the order commit call. A successful reply stores the order on MainApplication,
 * opens the commit page and closes this screen.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.base.MainSupportActivity;
import com.telnotro.zhibei.app.app.data.api.NetWorkManager;
import com.telnotro.zhibei.app.app.data.api.service.UserService;
import com.telnotro.zhibei.app.app.data.entity.user.Discount;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;
import com.telnotro.zhibei.app.app.ui.adapter.DiscountAdapter;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class OrderConfirmActivity extends MainSupportActivity implements View.OnClickListener {

    /**
     * Filled from the "classesId" Intent extra by OrderConfirmActivity$$ARouter$$Autowired and
     * used only by requestData for the preview request.
     */
    int classesId;

    @BindView(R.id.tv_study_title_1)
    TextView tv_study_title_1;

    @BindView(R.id.tv_study_time_1)
    TextView tv_study_time_1;

    @BindView(R.id.tv_study_progress_1)
    TextView tv_study_progress_1;

    @BindView(R.id.iv_study_img_1)
    RoundImageView iv_study_img_1;


    @BindView(R.id.tv_money_total)
    TextView tv_money_total;


    @BindView(R.id.tv_money_sell)
    TextView tv_money_sell;


    @BindView(R.id.tv_money_pay)
    TextView tv_money_pay;

    @BindView(R.id.tv_go_money)
    TextView tv_go_money;

    @BindView(R.id.tv_go_buy)
    TextView tv_go_buy;

    @BindView(R.id.tv_coupon_sell)
    TextView tv_coupon_sell;

    @BindView(R.id.et_invite_code)
    EditText et_invite_code;

    @BindView(R.id.rl_sale_content)
    RelativeLayout rl_sale_content;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    /**
     * This list lives inside the popup, so initPopupWindow finds it instead of binding it with the
     * other views.
     */
    private RecyclerView rv_discounts;

    /**
     * Holds the last preview reply passed to addData; the buy button reads the product from it and
     * does nothing while it, its data or its product is null.
     */
    OrderConfirmData orderConfirmData;
    DiscountAdapter discountAdapter;
    /**
     * Null until addData receives a non-empty coupon list. The adapter, the popup's item handler
     * and the reselection in onClick all use this same list, so isCheck flags set here show as
     * selections.
     */
    List<Discount> discountList;

    DecimalFormat df = new DecimalFormat("#.00");

    private View popuview;
    PopupWindow popuwindow;

    /**
     * addData sets both totalAmount and currentPrice to the product's currentPrice; totalAmount is
     * shown as the total, and the coupon is subtracted from currentPrice.
     */
    private double totalAmount;

    private double currentPrice;

    /**
     * coupon is the value of the selected coupon, 0 when none; money is currentPrice minus coupon,
     * clamped to 0, and is sent as the paid amount.
     */
    double coupon;
    double money;

    /**
     * useCoupon is "1" or "0" and is recomputed from coupon on buy; couponAccountId is the
     * selected coupon's id, empty after clearing and null until a coupon is chosen.
     */
    String useCoupon;
    String couponAccountId;

    private String orderId;

    @Override
    public int initView(final Bundle savedInstanceState) {
        return R.layout.activity_order_confirm;
    }

    /**
     * Submits the order only when a login token is stored and the invite code is empty or exactly
     * 6 characters; otherwise it shows a toast and sends nothing. The request runs on an io
     * thread, its result is handled on the main thread, and the subscription is bound to the
     * activity's lifecycle.
     */
    final void requestConrfrimData(int classesId, int type, String amount, String discountAmount, String totalAmount, String couponAccountId, String useCoupon) {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
        } else {
            String inviteCode = et_invite_code.getText().toString();
            // For example, "12345" is rejected, while "" and "123456" pass.
            if (inviteCode.length() > 0 && inviteCode.length() != 6) {
                ToastUtils.showShortToast("邀请码为6位");
                return;
            }

            NetWorkManager.create("https://app.example/", UserService.class).requestOrderCommit(classesId, 1, amount, discountAmount, totalAmount, couponAccountId, useCoupon, inviteCode, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BlockingBaseObserver<MyOrderDetailData>() {

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("onError=" + e);
                            // After a network or parsing failure the screen stays open, so buy can
                            // be pressed again.
                            ToastUtils.showShortToast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onNext(MyOrderDetailData data) {
                            // Status 1 means success; any other status shows the server's msg and
                            // does not navigate.
                            if (data.status == 1) {
                                addConfirmData(data);
                                return;
                            }
                            ToastUtils.showShortToast(data.msg);
                        }
                    });
        }
    }

    /**
     * Hands the created order to the commit page by saving orderId and the whole reply on
     * MainApplication, then passing the amounts as strings. amount and discountAmount come from
     * this screen's money and coupon, e.g. "149.0" and "50.0", while totalAmount and orderTime
     * come from the server's order. A reply without data or order is ignored and the screen stays
     * open.
     */
    final void addConfirmData(MyOrderDetailData data) {
        if (null == data.data) {
            return;
        }
        if (null == data.data.order) {
            return;
        }

        orderId = data.data.order.orderId;
        MainApplication.getInstance().setOrderId(orderId);
        MainApplication.getInstance().setMyOrderDetailData(data);
        ARouter.getInstance().build("/page/order/commit")
                .withString("orderId", orderId)
                .withString("amount", "" + money)
                .withString("discountAmount", "" + coupon)
                .withString("totalAmount", data.data.order.totalAmount)
                .withString("couponAccountId", couponAccountId)
                .withLong("orderTime", data.data.order.createTime)
                .withString("useCoupon", useCoupon)
                .navigation();
        // Closing here means back navigation from the commit page does not return to a confirm
        // screen whose order was already created.
        finish();
    }

    /**
     * Stores the reply before the null checks, so the buy button still sees it; with no data or
     * product the views stay unfilled.
     */
    final void addData(OrderConfirmData data) {
        orderConfirmData = data;
        if (null == data.data) {
            return;
        }

        if (null == data.data.product) {
            return;
        }

        OrderConfirmData.Product product = data.data.product;

        tv_study_time_1.setText("有效期" + product.expireDay + "天");

        tv_study_title_1.setText(product.name);

        totalAmount = product.currentPrice;
        tv_study_progress_1.setText("¥" + totalAmount);

        // Reset so that a reply without a default coupon yields the full price.
        coupon = 0;

        // A default coupon becomes the current choice through its id and value, and onClick later
        // marks its list item checked when the popup opens. useCoupon is not set here; the buy
        // handler derives it from coupon.
        if (null != data.data.defaultCoupon) {
            couponAccountId = data.data.defaultCoupon.id;
            coupon = data.data.defaultCoupon.couponValue;
            tv_money_sell.setText("优惠金额：-¥" + coupon);
            tv_coupon_sell.setText("满" + data.data.defaultCoupon.satisfyValue + "减" + data.data.defaultCoupon.couponValue);
        }

        currentPrice = product.currentPrice;
        // Example: a price of 199 with a default coupon of 50 gives money 149.0, and a coupon of
        // 50 on a price of 30 gives -20, which is clamped to 0.
        money = currentPrice - coupon;
        if (money < 0) {
            money = 0;
        }
        tv_money_pay.setText("实付金额：¥" + getTwoDecimal(money));

        tv_money_total.setText("合计金额：¥" + totalAmount);

        tv_go_money.setText("¥" + getTwoDecimal(money));

        // Flags are cleared before display so that no item appears selected until onClick or a tap
        // marks one. With no coupons the row that opens the popup is hidden, so the popup cannot
        // be shown.
        if (null != data.data.couponAccountList && data.data.couponAccountList.size() > 0) {
            discountList = data.data.couponAccountList;

            for (Discount discount : discountList) {
                discount.isCheck = false;
            }
            discountAdapter.setNewData(discountList);
        } else {
            rl_sale_content.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(product.cover)) {
            // The bundled course_fill image loads as a thumbnail and shows until the cover
            // arrives.
            RequestBuilder<Drawable> drawableGlideRequest = Glide.with(this)
                    .load(product.cover)
                    .thumbnail(Glide.with(this).load(R.mipmap.course_fill));
            // Both callbacks return false, so Glide still puts the image or error on the view
            // itself; they only log.
            drawableGlideRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Timber.e("onLoadFailed");
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Timber.e("onResourceReady");
                    return false;
                }

            }).into(iv_study_img_1);
        }
    }

    /**
     * Rounds to two decimals by formatting with "#.00" and parsing the text back. Locale.US forces
     * '.' as the separator so Double.valueOf can parse it in any device locale. DecimalFormat
     * rounds HALF_EVEN by default: 99.999 becomes "100.00", then 100.0. Because a double is
     * returned, string concatenation shows 149.5, not 149.50.
     */
    private double getTwoDecimal(double f) {
        DecimalFormat myformat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(myformat.format(f));
    }

    /**
     * Builds the coupon popup and its list once. It must run before addData, which feeds
     * discountAdapter, and before notifyClear, which refreshes it.
     */
    private void initPopupWindow() {
        popuview = View.inflate(this, R.layout.pop_discount, null);
        popuwindow = new PopupWindow(popuview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuwindow.setAnimationStyle(R.style.picker_view_slide_anim);
        // Outside touches and focus let a tap outside or the back key close the popup, and each
        // way ends in the dismiss listener.
        popuwindow.setOutsideTouchable(true);
        popuwindow.setBackgroundDrawable(new ColorDrawable(Color.alpha(R.color.transparent)));
        popuwindow.setFocusable(true);
        popuview.findViewById(R.id.tv_go_explain).setOnClickListener(this);
        popuview.findViewById(R.id.tv_go_clear).setOnClickListener(this);
        popuview.findViewById(R.id.iv_go_close).setOnClickListener(this);

        rv_discounts = popuview.findViewById(R.id.rv_discounts);
        // Created while discountList is still null; addData later supplies the list through
        // setNewData.
        discountAdapter = new DiscountAdapter(R.layout.item_discount, discountList, 1);
        rv_discounts.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_discounts.setLayoutManager(layoutManager);
        rv_discounts.setAdapter(discountAdapter);


        // Undoes the 0.7 window dimming that onClick applies when it opens the popup, whatever
        // closed it.
        popuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Tapping a child view of an item makes that coupon the only checked one, recomputes the
        // prices through notifyMoney and closes the popup.
        discountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (Discount discount : discountList) {
                    discount.isCheck = false;
                }

                discountList.get(position).isCheck = true;
                discountAdapter.notifyDataSetChanged();

                notifyMoney(position);

                popuwindow.dismiss();
            }
        });

        discountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    /**
     * Drops the coupon choice: coupon 0, useCoupon "0" and an empty id, so money returns to the
     * full currentPrice and every item is unchecked. The popup's clear button calls this before
     * dismissing the popup.
     */
    private void notifyClear() {
        coupon = 0;
        useCoupon = "0";
        couponAccountId = "";

        tv_money_sell.setText("优惠金额：-¥0");
        tv_coupon_sell.setText("");

        money = currentPrice - coupon;
        if (money < 0) {
            money = 0;
        }

        tv_money_pay.setText("实付金额：¥" + getTwoDecimal(money));

        tv_money_total.setText("合计金额：¥" + totalAmount);

        tv_go_money.setText("¥" + getTwoDecimal(money));

        // discountList stays null when the reply held no coupons, hence the check.
        if (discountList != null) {
            for (Discount discount : discountList) {
                discount.isCheck = false;
            }
        }
        discountAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the coupon at position in discountList; that index matches the adapter's row because
     * both use the same list. Example: a coupon of 20 on a price of 99 gives money 79.0.
     */
    final void notifyMoney(int position) {
        couponAccountId = "" + discountList.get(position).id;
        useCoupon = "1";
        coupon = discountList.get(position).couponValue;
        tv_money_sell.setText("优惠金额：-¥" + coupon);
        tv_coupon_sell.setText("满" + discountList.get(position).satisfyValue + "减" + coupon);

        money = currentPrice - coupon;
        if (money < 0) {
            money = 0;
        }
        tv_money_pay.setText("实付金额：¥" + getTwoDecimal(money));

        tv_money_total.setText("合计金额：¥" + totalAmount);

        tv_go_money.setText("¥" + getTwoDecimal(money));
    }

    /**
     * Loads the order preview for classesId. Without a token it shows a login toast, navigates to
     * the "/page/order/confirm" route and returns without a request. On status 1 the reply goes to
     * addData; otherwise its msg is shown.
     */
    private void requestData() {
        String token = SharedPreferenceUtil.getInstance().getString("TOKEN", "");
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showShortToast("请先登录");
            ARouter.getInstance().build("/page/order/confirm").navigation();
            return;
        }
        NetWorkManager.create("https://app.example/", UserService.class).requestOrderConfirm(classesId, 1, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BlockingBaseObserver<OrderConfirmData>() {

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("onError=" + e);
                        ToastUtils.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(OrderConfirmData myOrderData) {
                        if (myOrderData.status == 1) {
                            addData(myOrderData);
                            return;
                        }
                        ToastUtils.showShortToast(myOrderData.msg);
                    }
                });
    }

    @Override
    public void setupActivityComponent(final AppComponent appComponent) {

    }

    /**
     * Sets the alpha of the whole window: 0.7 dims the screen while the popup is open, and 1
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // The popup, and with it discountAdapter, must exist before the reply reaches addData.
        initPopupWindow();

        requestData();

        rl_sale_content.setOnClickListener(this);
        tv_go_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderConfirmData == null || orderConfirmData.data == null || orderConfirmData.data.product == null) {
                    return;
                }
                OrderConfirmData.Product product = orderConfirmData.data.product;

                // Derives useCoupon from coupon so it matches the amount sent; a default coupon
                // set by addData gives "1" even if the popup was never opened.
                if (coupon > 0) {
                    useCoupon = "1";
                } else {
                    useCoupon = "0";
                }

                // Sends product.id from the reply, not classesId, with the amounts turned into
                // strings by concatenation, e.g. 149.0 becomes "149.0".
                requestConrfrimData(product.id, 1, money + "", coupon + "", product.currentPrice + "", couponAccountId, useCoupon);
            }
        });

    }

    /**
     * Handles the coupon row and the three popup buttons registered in initPopupWindow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sale_content:
                // The row toggles the popup: an open popup closes; otherwise the current coupon is
                // marked, the window dims and the popup opens at the bottom of rl_content.
                if (popuwindow != null && popuwindow.isShowing()) {
                    popuwindow.dismiss();
                } else {
                    // Marks the coupon matching couponAccountId, such as the default from addData,
                    // which addData left unchecked.
                    if (!TextUtils.isEmpty(couponAccountId)) {
                        for (Discount discount : discountList) {
                            if (couponAccountId.equals(discount.id)) {
                                discount.isCheck = true;
                                discountAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    backgroundAlpha(0.7f);
                    popuwindow.showAtLocation(rl_content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.tv_go_explain:
                DialogUtils.showExplainDialog(this, "使用说明", getResources().getString(R.string.dis_explain));
                break;
            case R.id.tv_go_clear:
                notifyClear();
                popuwindow.dismiss();
                break;
            case R.id.iv_go_close:
                popuwindow.dismiss();
                break;
            default:
                break;
        }
    }
}
