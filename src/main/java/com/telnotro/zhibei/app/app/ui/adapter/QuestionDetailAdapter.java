/*
 * Binds the answers to a question, showing the answerer's name, the answer text, the time and a
 * round avatar. Experts are shown under a fixed label instead of their user name.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.QuestionDetailData;
import com.telnotro.zhibei.app.utils.DevicesUtil;

public class QuestionDetailAdapter extends BaseQuickAdapter<QuestionDetailData.Answer, BaseViewHolder> {
    private com.jess.arms.di.component.AppComponent mAppComponent;
    public QuestionDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailData.Answer item) {
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        // isExpert 0 shows userName and 1 shows the fixed expert text; other values set no name.
        switch (item.isExpert) {
            case 0://不是专家
                helper.setText(R.id.name, item.userName);
                break;
            case 1://是专家
                helper.setText(R.id.name, "专家");
                break;
        }
        helper.setText(R.id.reply, item.content);
        helper.setText(R.id.time, DevicesUtil.getDateHMToString(item.createTime));
        // Any non-null userLog, even an empty one, is handed to the image loader with the default
        // image as placeholder. Only a null userLog shows the default directly.
        if (item.userLog!=null){
            mAppComponent.imageLoader().loadImage(mContext, ImageConfigImpl.builder().isCircle().placeholder(R.mipmap.fm_default).imageView((ImageView) helper.getView(R.id.icon)).url(item.userLog).build());
        } else {
            ((ImageView) helper.getView(R.id.icon)).setImageResource(R.mipmap.fm_default);
        }

    }


}
