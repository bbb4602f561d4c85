package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.Discount;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import java.util.List;

/**
 * Coupon rows. Mode 0 (my coupons) shows the range text and registers the delete button
 * del_discount; mode 1 (choosing a coupon for an order) marks the chosen coupon (isCheck) and
 * registers the whole row, ll_discount_item. Both report through the child-click listener.
 */
public class DiscountAdapter extends BaseQuickAdapter<Discount, BaseViewHolder> {
    private final int mode;

    public DiscountAdapter(int layoutResId, List<Discount> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Discount item) {
        helper.setText(R.id.tv_coupon_value, "¥" + item.couponValue);
        helper.setText(R.id.tv_coupon_satisfy, item.satisfyValue > 0
                ? "满" + formatAmount(item.satisfyValue) + "可用" : "无门槛");
        helper.setText(R.id.tv_coupon_name, item.couponName);
        helper.setText(R.id.tv_coupon_time, DevicesUtil.getDateToString(item.validTimeBegin)
                + "至" + DevicesUtil.getDateToString(item.validTimeEnd));
        if (mode == 0) {
            helper.setText(R.id.tv_coupon_range, item.useRangeDesc);
            helper.addOnClickListener(R.id.del_discount);
        } else {
            helper.getView(R.id.iv_coupon_check).setVisibility(item.isCheck ? View.VISIBLE : View.INVISIBLE);
            helper.addOnClickListener(R.id.ll_discount_item);
        }
    }

    /** 100.0 shows as "100", 99.5 as "99.5". */
    static String formatAmount(double amount) {
        if (amount == Math.floor(amount) && !Double.isInfinite(amount)) {
            return String.valueOf((long) amount);
        }
        return String.valueOf(amount);
    }
}
