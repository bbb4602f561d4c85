/*
 * Fills an evaluation row with nickname, time text, content, star rating and an avatar. When the
 * picture URL is empty the row uses the default user photo.
 */
package com.telnotro.zhibei.app.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.EvaluateData;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateData.Evaluate, BaseViewHolder> implements OnItemClickListener {

    private com.jess.arms.di.component.AppComponent mAppComponent;

    public EvaluateAdapter(int layoutResId, List<EvaluateData.Evaluate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EvaluateData.Evaluate item) {
        // Obtained once from mContext at the first bind and reused for later rows.
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        CircleImageView cv_avatar_user = helper.getView(R.id.cv_avatar_user);

        helper.setText(R.id.tv_nick, item.nickName);
        helper.setText(R.id.tv_new_time, item.createTimeStr);
        helper.setText(R.id.tv_new_content, item.content);

        RatingBar tv_ratingBar = helper.getView(R.id.ratingBar);
        // setRating takes a float. The bar's progress is limited to its range, so a star value
        // above the maximum shows as full.
        tv_ratingBar.setRating(item.star);

        // A null or empty picture skips the loader. Otherwise isCircle asks the loader for a
        // circular crop, with the default photo as placeholder until the image arrives.
        if (!TextUtils.isEmpty(item.picture)) {
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .isCircle()
                    .placeholder(R.drawable.default_user_photo)
                    .imageView(cv_avatar_user)
                    .url(item.picture)
                    .build());
        } else {
            cv_avatar_user.setImageResource(R.drawable.default_user_photo);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
