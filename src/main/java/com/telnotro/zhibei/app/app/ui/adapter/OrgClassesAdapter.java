/*
 * Renders course products with name, teacher, learner count, current price, struck-through
 * original price and cover image. The teacher label is hidden on every bind. The original price is
 * hidden and the cover falls back to a default image when they are absent.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.MerchantClassesData;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;

public class OrgClassesAdapter extends BaseQuickAdapter<MerchantClassesData.Product, BaseViewHolder> {
    private com.jess.arms.di.component.AppComponent mAppComponent;

    public OrgClassesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantClassesData.Product item) {
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        helper.setText(R.id.title, item.name);
        helper.getView(R.id.teacher_lable).setVisibility(View.GONE);
        helper.setText(R.id.teacher, item.teacherName);
        // Both counts arrive as strings and are parsed before they are added, so learnNum "120"
        // and virtualNum "30" give "150人在学". A null or non-integer string makes parseInt throw.
        helper.setText(R.id.studyNum, (Integer.parseInt(item.learnNum) + Integer.parseInt(item.virtualNum)) + "人在学");
        String nowP = item.currentPrice;
        TextView originalCostView = helper.getView(R.id.originalCost);
        // The strike-through flag is OR-ed onto the paint's existing flags, so the other flags
        // stay set.
        originalCostView.getPaint().setFlags(originalCostView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // currentPrice must be non-null here. Only the exact text "0.00" counts as free, so "0"
        // shows as "¥0".
        if (nowP.equals("0.00")) {
            helper.setText(R.id.currentPrice, "免费");
        } else {
            helper.setText(R.id.currentPrice, "¥" + item.currentPrice);
        }

        if (item.price != null) {
            originalCostView.setText("¥" + item.price);
            originalCostView.setVisibility(View.VISIBLE);
        } else {
            originalCostView.setVisibility(View.GONE);
        }
        RoundImageView iconView = helper.getView(R.id.icon);
        // The default image is shown when cover is null or empty.
        if (!TextUtils.isEmpty(item.cover)) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.list_default).imageView(iconView).url(item.cover).build());
        } else {
            iconView.setImageResource(R.mipmap.list_default);
        }
    }
}
