package com.telnotro.zhibei.app.app.ui.adapter;

import android.view.View;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.k;
import com.chad.library.a.a.p;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteData;
import com.telnotro.zhibei.app.utils.ToastUtils;

public class MyNoteAdapter extends a_2<MyNoteData.Note, p> implements k {
    private com.jess.arms.b.a.a_2 mAppComponent;
    public MyNoteAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(p helper, MyNoteData.Note item) {

        // The component is fetched once, on the first bind, and kept for later rows.
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.d.a_2.a(mContext);
        }

        helper.a(R.id.title, item.productName);
        // The count is wrapped in the 共…篇 text, so a courseCount of 3 shows as 共3篇.
        helper.a(R.id.num, "共" + item.courseCount + "篇");
    }

    @Override
    public void onItemClick(a_2 adapter, View view, int position) {
        ToastUtils.showShortToast("onItemClick=" + position);
    }
}
