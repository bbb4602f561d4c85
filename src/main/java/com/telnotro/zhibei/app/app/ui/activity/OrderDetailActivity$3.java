package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.app.base.MainApplication;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;

class OrderDetailActivity$3 implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyOrderDetailData.OrderInfo orderInfo;
    final MyOrderDetailData myOrderDetailData;

    OrderDetailActivity$3(OrderDetailActivity activity, MyOrderDetailData.OrderInfo orderInfo, MyOrderDetailData myOrderDetailData) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.myOrderDetailData = myOrderDetailData;
    }

    /**
     * Opens the payment commit page for this unpaid order and closes the current screen.
     */
    public void onClick(View v) {
        // "1" when the order has a discount amount, otherwise "0".
        String useCoupon = "0";
        if (this.orderInfo.discountAmount != null) {
            useCoupon = "1";
        }
        // The order id and the full detail are also stored on the application instance, in
        // addition to the route extras.
        MainApplication.getInstance().setOrderId(this.activity.orderId);
        MainApplication.getInstance().setMyOrderDetailData(this.myOrderDetailData);
        ARouter.getInstance();
        // amount and discountAmount are turned into strings by concatenation, so a null value
        // arrives as the text "null".
        ARouter.getInstance().build("/page/order/commit").withString("orderId", this.activity.orderId).withString("amount", new StringBuilder().append("").append(this.orderInfo.amount).toString()).withString("discountAmount", new StringBuilder().append("").append(this.orderInfo.discountAmount).toString()).withString("totalAmount", this.orderInfo.totalAmount).withString("couponAccountId", this.orderInfo.couponAccountId).withLong("orderTime", this.orderInfo.createTime).withString("useCoupon", useCoupon).navigation();
        // Finishing here keeps this screen out of the back stack behind the payment page.
        this.activity.finish();
    }
}
