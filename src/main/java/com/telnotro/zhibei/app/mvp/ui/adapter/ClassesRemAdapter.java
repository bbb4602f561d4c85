/*
 * Fills a live-session row with a play icon, the product name, a formatted time and a background.
 * A tap on the row's ll_rem area opens the course detail route with the product id and type 3.
 */
package com.telnotro.zhibei.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import java.util.List;

public class ClassesRemAdapter extends BaseQuickAdapter<HomeClassesData.LiveData, BaseViewHolder> implements OnItemClickListener {
    /**
     * Fetched from mContext on the first convert call and kept for later rows.
     */
    private com.jess.arms.di.component.AppComponent mAppComponent;

    public ClassesRemAdapter(int layoutResId, List<HomeClassesData.LiveData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeClassesData.LiveData item) {
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        ImageView iv_com_play = helper.getView(R.id.iv_com_play);
        // Only status 1 shows the play icon, and any other value hides it. Both branches run so a
        // recycled row never keeps a stale icon.
        if (item.status == 1) {
            iv_com_play.setVisibility(View.VISIBLE);
        } else {
            iv_com_play.setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_classes_time_name, item.productName);
        helper.setText(R.id.tv_classes_time, DevicesUtil.getDateHMToString(item.zbTime));
        helper.setBackgroundRes(item.imgBg);
        // A new listener replaces the old one on every bind, so a recycled row navigates with its
        // current item. item is final so the anonymous class can capture it.
        helper.getView(R.id.ll_rem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path string and the extras keys classesId and type must match what the
                // destination page registers and reads, or navigation or argument lookup finds
                // nothing.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/classes/detail")
                        .withInt("classesId", item.productId)
                        .withInt("type", 3)
                        .navigation();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
