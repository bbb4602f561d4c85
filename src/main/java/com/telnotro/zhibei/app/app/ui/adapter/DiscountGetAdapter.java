package com.telnotro.zhibei.app.app.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.DiscountInfo;

/**
 * Coupons that can be claimed: value, condition, name, validity and whether any are left. The
 * screen claims a coupon on a row click.
 */
public class DiscountGetAdapter extends BaseQuickAdapter<DiscountInfo.Discount, BaseViewHolder> {

    public DiscountGetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountInfo.Discount item) {
        bindCoupon(helper, item);
        helper.setText(R.id.tv_coupon_state, item.remainNum > 0 ? "立即领取" : "已领完");
    }

    /** The fields coupon definitions show in both the claim and the exchange list. */
    static void bindCoupon(BaseViewHolder helper, DiscountInfo.Discount item) {
        helper.setText(R.id.tv_coupon_value, "¥" + item.couponValue);
        helper.setText(R.id.tv_coupon_satisfy, hasCondition(item.satisfyValue) ? "满" + item.satisfyValue + "可用" : "无门槛");
        helper.setText(R.id.tv_coupon_name, item.couponName);
        String validity;
        if (item.validTimeBeginStr != null && item.validTimeBeginStr.length() > 0
                && item.validTimeEndStr != null && item.validTimeEndStr.length() > 0) {
            validity = item.validTimeBeginStr + "至" + item.validTimeEndStr;
        } else if (item.validTimeDay != null && item.validTimeDay.length() > 0) {
            validity = "领取后" + item.validTimeDay + "天内有效";
        } else {
            validity = "";
        }
        helper.setText(R.id.tv_coupon_time, validity);
    }

    /** Whether the amount an order must reach is above zero. */
    private static boolean hasCondition(String satisfyValue) {
        if (satisfyValue == null || satisfyValue.length() == 0) {
            return false;
        }
        try {
            return Double.parseDouble(satisfyValue) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
