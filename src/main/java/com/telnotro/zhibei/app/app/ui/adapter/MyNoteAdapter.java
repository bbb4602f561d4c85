/*
 * Shows one row per note group, with the product name as title and the number of notes as a count
 * line. Item clicks routed to this adapter show a position toast.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteData;
import com.telnotro.zhibei.app.utils.ToastUtils;

public class MyNoteAdapter extends BaseQuickAdapter<MyNoteData.Note, BaseViewHolder> implements OnItemClickListener {
    private com.jess.arms.di.component.AppComponent mAppComponent;
    public MyNoteAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoteData.Note item) {

        // The component is fetched once from mContext and reused on later binds.
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }

        helper.setText(R.id.title, item.productName);
        // The count is wrapped in fixed text, so courseCount 5 yields "共5篇".
        helper.setText(R.id.num, "共" + item.courseCount + "篇");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showShortToast("onItemClick=" + position);
    }
}
