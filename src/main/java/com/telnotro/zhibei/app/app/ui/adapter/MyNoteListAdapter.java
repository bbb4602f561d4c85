/*
 * Shows notes grouped by course service. Each outer row has a title and a nested RecyclerView that
 * lists that group's notes with MyNoteChildAdapter. Every bind gives the nested list a fresh child
 * adapter, a layout manager, the shared divider and a scroll listener that closes open swipe rows,
 * and child taps are routed to the question detail page.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;
import com.telnotro.zhibei.app.mvp.ui.widget.SwipeLayoutManager;

import java.util.List;

public class MyNoteListAdapter extends BaseQuickAdapter<MyNoteListData.Note, BaseViewHolder>{
    /**
     * This field hides the base adapter's mContext, so inside this class mContext is the context
     * passed to the constructor.
     */
    private Context mContext;
    private com.jess.arms.di.component.AppComponent mAppComponent;
    private DividerItemDecoration mDivider;
    public MyNoteListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }


    private void setChildAdapter(RecyclerView rv, List<MyNoteListData.CourseNotes> beans) {
        // Any row left swiped open is closed before the nested list is rebound with new data.
        SwipeLayoutManager.getInstance().closeOpenInstance();
        rv.setOnScrollListener(new MyNoteListScrollListener(this));

        MyNoteChildAdapter childAdapter = new MyNoteChildAdapter(R.layout.layout_note_list, beans);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // One shared divider decoration is attached once per nested list.
        if (mDivider == null) {
            mDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            mDivider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycler_view_divder_item));
        }
        // Removing the divider first keeps a recycled nested list from getting the same decoration
        // twice.
        rv.removeItemDecoration(mDivider);
        rv.addItemDecoration(mDivider);

        rv.setAdapter(childAdapter);

        childAdapter.setOnItemClickListener(new MyNoteListItemClickListener(this, childAdapter));
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoteListData.Note item) {
        if (mAppComponent == null) {
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext);
        }
        helper.setText(R.id.title, item.courseServiceName);

        final RecyclerView rv = helper.getView(R.id.recyclerview);
        setChildAdapter(rv, item.courseNotes);
    }
}
