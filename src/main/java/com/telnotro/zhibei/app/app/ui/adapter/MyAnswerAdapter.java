/*
 * Renders a user's answered questions with title, reply count and view count, plus who replied
 * last and when. The last-reply block is shown only when the item carries a lastAnswer and is
 * hidden otherwise, so recycled rows show no stale names. Item clicks routed here show a toast
 * with the position.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MyAnswerData;
import com.telnotro.zhibei.app.utils.DevicesUtil;
import com.telnotro.zhibei.app.utils.ToastUtils;

public class MyAnswerAdapter extends BaseQuickAdapter<MyAnswerData.Answer, BaseViewHolder> implements OnItemClickListener {
    private com.jess.arms.di.component.AppComponent mAppComponent;
    public MyAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAnswerData.Answer item) {
        // The app component is looked up once from the adapter's context on the first bind and
        // kept for later binds.
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);

        helper.setText(R.id.title, item.title);
        helper.setText(R.id.reply, item.replayCount);
        helper.setText(R.id.read, item.pv);
        if (item.lastAnswer!=null){
            time.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            // isExpert 0 shows the replier's user name in brackets, and 1 shows the fixed expert
            // label in its place; any other value sets no name text.
            switch (item.lastAnswer.isExpert) {
                case 0://不是专家
                    helper.setText(R.id.name, "【" + item.lastAnswer.userName + "】");
                    break;
                case 1://是专家
                    helper.setText(R.id.name, "【专家】");
                    break;
            }

            // The time line is the fixed reply prefix followed by createTime as formatted by
            // DevicesUtil.getDateHMToString.
            helper.setText(R.id.time,"回复 | "+ DevicesUtil.getDateHMToString(item.lastAnswer.createTime));
        }else {
            time.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For the third row this shows "onItemClick=2".
        ToastUtils.showShortToast("onItemClick=" + position);
    }
}
