/*
 * Binds each MyOrderData.OrderInfo to an order row. The row shows a status label, the order id,
 * the time, the amount and the cover. The order's status decides which of the action views are
 * visible. Four child views are registered for clicks, so taps on them reach the adapter's
 * item-child click listener and not the row click. The AppComponent is fetched on the first
 * convert call, and its image loader loads covers.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import com.telnotro.zhibei.app.R;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderData;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import java.util.List;

public class UserOrderAdapter extends BaseQuickAdapter<MyOrderData.OrderInfo, BaseViewHolder> {
    private String mTitle;
    private com.jess.arms.di.component.AppComponent mAppComponent;
    /**
     * The given list becomes the adapter's data, passed to the superclass as is.
     */
    public UserOrderAdapter(int layoutResId, List data, String title) {
        super(layoutResId, data);
        this.mTitle = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderData.OrderInfo item) {
        if (mAppComponent == null)
            //准备 AppComponent 对象
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(
                    mContext);
        // Reset on every bind because status 1 hides the whole action bar. Without this, a
        // recycled paid row would leave the bar hidden for an unpaid order.
        helper.getView(R.id.ll_order_action).setVisibility(View.VISIBLE);
        RoundImageView riv_order = helper.getView(R.id.riv_product_cover);
        // These registrations run on every bind, so each recycled row keeps routing taps on these
        // ids to the item-child click listener.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_pay);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_share);
        // Status 0 shows R.id.tv_pay and R.id.tv_cancel and hides R.id.tv_delete. Status 2 does the
        // reverse. Other statuses leave those three views as they were.
        switch (item.status) {
            case 1:
                helper.getView(R.id.ll_order_action).setVisibility(View.GONE);
                break;
            case 0:
                helper.getView(R.id.tv_delete).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_pay).setVisibility(View.GONE);
                helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Status 1 shows "已支付" and 0 shows "未支付". Any other value, including 2 and unknown codes,
        // shows "已取消".
        if(item.status==1){
            helper.setText(R.id.tv_buy_status, "已支付");
        }else if(item.status==0){
            helper.setText(R.id.tv_buy_status, "未支付");
        }else{
            helper.setText(R.id.tv_buy_status, "已取消");
        }
        helper.setText(R.id.tv_product_name_order, item.productName);
        helper.setText(R.id.tv_order_id, "订单编号："+item.orderId);
        helper.setText(R.id.tv_order_time, "下单时间："+DevicesUtil.getDateHMToString(item.createTime));
        // The amount is joined with Java string conversion and no formatting; an amount of 99.5
        // gives "实付金额：¥99.5".
        helper.setText(R.id.tv_order_money, "实付金额：¥"+item.amount);

        // A null or empty cover sets the bundled default at once. Otherwise the loader uses that
        // default as its placeholder while the URL loads.
        if (!TextUtils.isEmpty(item.productCover)) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.course_cover_default).imageView(riv_order).url(item.productCover).build());

        } else {
            riv_order.setImageResource(R.mipmap.course_cover_default);
        }
    }
}
