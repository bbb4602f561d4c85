/*
 * Fills one course row each time BaseQuickAdapter calls convert, reading everything from the list
 * entry and nothing from adapter state. Only the text views, the image and the click registration
 * change, so a recycled row is fully rebound.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.ProductlistData;

import java.util.List;

/**
 * Course rows of the course list: cover, name, teacher, learners and prices. The row container
 * is registered as a child view, because the list screen opens a course on child clicks.
 */
public class ClazzlistAdapter extends BaseQuickAdapter<ProductlistData.DataBean.PlistBean, BaseViewHolder> {

    public ClazzlistAdapter(int layoutResId, @Nullable List<ProductlistData.DataBean.PlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductlistData.DataBean.PlistBean item) {
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.teacher, item.getTeacherName());
        helper.setText(R.id.num, (item.getLearnNum() + item.getVirtualNum()) + "人在学");
        String currentPrice = item.getCurrentPrice();
        // Only an empty value or the exact strings "0.00" and "0" count as free; any other text is
        // shown as given after "¥", so "19.9" becomes "¥19.9".
        if (TextUtils.isEmpty(currentPrice) || "0.00".equals(currentPrice) || "0".equals(currentPrice)) {
            helper.setText(R.id.price, "免费");
        } else {
            helper.setText(R.id.price, "¥" + currentPrice);
        }
        TextView priceprimary = helper.getView(R.id.priceprimary);
        if (!TextUtils.isEmpty(item.getPrice())) {
            priceprimary.setText("¥" + item.getPrice());
            // The strike-through flag is ORed into the paint's existing flags so that other paint
            // flags stay set; without an original price the whole view is hidden.
            priceprimary.getPaint().setFlags(priceprimary.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceprimary.setVisibility(View.VISIBLE);
        } else {
            priceprimary.setVisibility(View.GONE);
        }
        ImageView img = helper.getView(R.id.img);
        // The placeholder and the error image are the same default picture, so the slot is filled
        // while loading and when the cover URL is empty or fails.
        Glide.with(mContext)
                .load(item.getCover())
                .apply(new RequestOptions().placeholder(R.mipmap.list_default).error(R.mipmap.list_default))
                .into(img);
        // Re-registered on every bind so that recycled rows also report child clicks.
        helper.addOnClickListener(R.id.ll_clazz_item);
    }
}
