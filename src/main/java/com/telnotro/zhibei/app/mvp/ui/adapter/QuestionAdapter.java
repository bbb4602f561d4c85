/*
 * Fills a question row with the title, reply and view counts with text suffixes, a formatted
 * creation time and the asker's avatar. The avatar loads through the app component's image loader.
 */
package com.telnotro.zhibei.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;
import com.telnotro.zhibei.app.utils.DevicesUtil;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionData.Question, BaseViewHolder> implements OnItemClickListener {
    private com.jess.arms.di.component.AppComponent mAppComponent;

    public QuestionAdapter(int layoutResId, List<QuestionData.Question> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionData.Question item) {
        // Obtained once from mContext at the first bind and kept for later rows.
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        helper.setText(R.id.tv_question_title, item.title);
        // Each count is joined to its suffix as plain text, so a replayCount of 3 shows as "3回复".
        helper.setText(R.id.tv_function, item.replayCount + "回复");
        helper.setText(R.id.tv_browse, item.pv + "浏览");
        // This row uses DevicesUtil.getDateToString, while the live-session rows use
        // getDateHMToString.
        helper.setText(R.id.tv_question_time, DevicesUtil.getDateToString(item.createTime));

        // Only null falls back straight to the default photo. An empty userLog string still goes
        // through the loader, unlike the isEmpty check in EvaluateAdapter.
        if (item.userLog != null) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .isCircle()
                    .placeholder(R.drawable.default_user_photo)
                    .imageView((ImageView) helper.getView(R.id.cv_avatar_user))
                    .url(item.userLog)
                    .build());
        } else {
            ((ImageView) helper.getView(R.id.cv_avatar_user)).setImageResource(R.drawable.default_user_photo);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
