/*
 * Fills one column-course row with its title, current price, struck-through original price,
 * learner count and cover image, using the app component's image loader for the cover.
 */
package com.telnotro.zhibei.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;

public class ClassesColumnAdapter extends BaseQuickAdapter<HomeClassesData.ColumnData, BaseViewHolder> {

    /**
     * Taken from mContext at the first convert call and reused for every later row.
     */
    private com.jess.arms.di.component.AppComponent mAppComponent;

    public ClassesColumnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassesData.ColumnData item) {
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        helper.setText(R.id.tv_classes_title_2, item.productName);

        TextView tv_classes_price = helper.getView(R.id.tv_classes_price);
        // ORing keeps the paint's existing flags and adds strike-through. It runs on every bind,
        // so recycled rows keep the line.
        tv_classes_price.getPaint().setFlags(tv_classes_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加删除线
        // This is an exact string match: "0.00" shows the free label, but "0" or "0.0" would show
        // "¥0" and "¥0.0".
        if (item.currendPrice.equals("0.00")) {
            helper.setText(R.id.tv_classes_current_price, "免费");
        } else {
            helper.setText(R.id.tv_classes_current_price, "¥" + item.currendPrice);
        }

        // Both branches set visibility because a recycled row may carry the state of an earlier
        // item. GONE also removes the view's space from the layout.
        if (item.price != null) {
            tv_classes_price.setText("¥" + item.price);
            tv_classes_price.setVisibility(View.VISIBLE);
        } else {
            tv_classes_price.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_classes_user_number, item.learnNum + "人在学");
        RoundImageView ri_classes_cover = helper.getView(R.id.ri_classes_cover);
        // TextUtils.isEmpty treats null and "" alike, and both show the default drawable at once.
        // Otherwise that same drawable is the placeholder while the loader fetches the URL.
        if (!TextUtils.isEmpty(item.cover)) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .placeholder(R.drawable.default_classes)
                    .imageView(ri_classes_cover)
                    .url(item.cover)
                    .build());
        } else {
            ri_classes_cover.setImageResource(R.drawable.default_classes);
        }
    }
}
