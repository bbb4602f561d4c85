/*
 * Binds each StudyListLiveData.Study to a live-course row showing name, expiry, a status label,
 * start time, a live-session count and a cover. The item's status decides whether tv_live_status
 * or tv_sy_day is shown. The cover is loaded through the AppComponent's image loader, which is
 * fetched on the first convert call and kept for later rows.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import com.telnotro.zhibei.app.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.app.data.entity.study.StudyListLiveData;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;
import com.telnotro.zhibei.app.utils.DevicesUtil;

public class StudyLiveAdapter extends BaseQuickAdapter<StudyListLiveData.Study, BaseViewHolder> {
    private int type;
    private com.jess.arms.di.component.AppComponent mAppComponent;

    public StudyLiveAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyListLiveData.Study item) {
        //准备 AppComponent 对象
        if (mAppComponent == null)
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(
                    mContext);
        helper.setText(R.id.tv_product_name_live, item.productName);
        helper.setText(R.id.tv_valid_time_live, "有效期至" + DevicesUtil.getDateToString(item.expireTime));
        TextView tv_course_start_time = helper.getView(R.id.tv_course_start_time);
        TextView tv_live_status = helper.getView(R.id.tv_live_status);
        TextView tv_sy_day_l = helper.getView(R.id.tv_sy_day);
        // Both views are reset before the status branch, so a recycled row starts with the label
        // shown and tv_sy_day hidden.
        tv_live_status.setVisibility(View.VISIBLE);
        tv_sy_day_l.setVisibility(View.GONE);
        // Status 1 labels the row "直播中" and status 2 labels it "直播回放". Status 3 hides the label
        // and shows tv_sy_day, and any other value only hides the label.
        if (item.status == 1) {
            tv_live_status.setText("直播中");
        } else if (item.status == 2) {
            tv_live_status.setText("直播回放");
        } else if (item.status == 3) {
            tv_sy_day_l.setVisibility(View.VISIBLE);
            tv_live_status.setVisibility(View.GONE);
        } else {
            tv_live_status.setVisibility(View.GONE);
            tv_live_status.setVisibility(View.GONE);
        }
        // When getTimeToDay's text contains "未知", the full getDateHMToString form of startTime is
        // shown instead. Otherwise getTimeToDay is called again and its text is used.
        if (DevicesUtil.getTimeToDay(item.startTime).contains("未知")) {
            tv_course_start_time.setText(DevicesUtil.getDateHMToString(item.startTime));
        } else {
            tv_course_start_time.setText(DevicesUtil.getTimeToDay(item.startTime));
        }
        // With liveTotal 5 and joinNum 2 this reads "共5次直播 | 已参加2".
        helper.setText(R.id.tv_live_count, "共" + item.liveTotal + "次直播 | 已参加" + item.joinNum);
        RoundImageView riv_product_cover = helper.getView(R.id.riv_product_cover);
        // A null or empty cover sets the bundled default directly. Otherwise the loader shows that
        // default as its placeholder until the URL loads.
        if (!TextUtils.isEmpty(item.cover)) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder().placeholder(R.mipmap.course_cover_default).imageView(riv_product_cover).url(item.cover).build());
        } else {
            riv_product_cover.setImageResource(R.mipmap.course_cover_default);
        }
    }
}
