package com.telnotro.zhibei.app.app.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.DiscountInfo;

/**
 * Coupons that can be exchanged for points: like the claim list, with the points a coupon costs.
 * The screen asks for confirmation and exchanges on a row click.
 */
public class DiscountChangeAdapter extends BaseQuickAdapter<DiscountInfo.Discount, BaseViewHolder> {

    public DiscountChangeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountInfo.Discount item) {
        DiscountGetAdapter.bindCoupon(helper, item);
        helper.setText(R.id.tv_coupon_state, item.remainNum > 0 ? item.exchangePoint + "贝币兑换" : "已兑完");
    }
}
