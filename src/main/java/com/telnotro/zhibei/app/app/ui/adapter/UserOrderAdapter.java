package com.telnotro.zhibei.app.app.ui.adapter;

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
        // This is shown again on every bind, because status 1 hides it and rows are recycled.
        helper.getView(2131296653).setVisibility(View.VISIBLE);
        RoundImageView riv_order = helper.getView(2131296587);
        helper.addOnClickListener(2131297057);
        helper.addOnClickListener(2131297143);
        helper.addOnClickListener(2131297102);
        helper.addOnClickListener(2131297219);
        // Status 0 shows 2131297143 and 2131297057 and hides 2131297102. Status 2 does the
        // reverse. Other statuses leave those three views as they were.
        switch (item.status) {
            case 1:
                helper.getView(2131296653).setVisibility(View.GONE);
                break;
            case 0:
                helper.getView(2131297102).setVisibility(View.GONE);
                helper.getView(2131297143).setVisibility(View.VISIBLE);
                helper.getView(2131297057).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.getView(2131297102).setVisibility(View.VISIBLE);
                helper.getView(2131297143).setVisibility(View.GONE);
                helper.getView(2131297057).setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Every status other than 0 or 1, including unknown values, is labelled "已取消".
        if(item.status==1){
            helper.setText(2131297056, "已支付");
        }else if(item.status==0){
            helper.setText(2131297056, "未支付");
        }else{
            helper.setText(2131297056, "已取消");
        }
        helper.setText(2131297251, item.productName);
        helper.setText(2131297181, "订单编号："+item.orderId);
        helper.setText(2131297185, "下单时间："+DevicesUtil.getDateHMToString(item.createTime));
        // The amount is appended as it stands, so 9.9 gives "实付金额：¥9.9".
        helper.setText(2131297182, "实付金额：¥"+item.amount);

        if (!TextUtils.isEmpty(item.productCover)) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder().placeholder(2131558446).imageView(riv_order).url(item.productCover).build());

        } else {
            riv_order.setImageResource(2131558446);
        }
    }
}
