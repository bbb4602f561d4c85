/*
 * Builds each category group as a header and a three-column grid of child names through
 * SingleMenuTypeAdapter. Only the header whose id equals the parentCategoryId given at
 * construction is highlighted. Taps report positions, not items: a header tap gives the group
 * position, and a chip tap gives the group and child positions, which the listener looks up in its
 * own data. Group positions are read from the holder at tap time, so a group that has moved
 * reports where it is now.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.classes.CategorybydirectoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Right column of the 分类 panel: one group per category, its name as a header and its child
 * categories as a grid of chips. A tap on a header or a chip goes to the ChildClickListener.
 */
public class ClassRightParentAdapter extends BaseQuickAdapter<CategorybydirectoryData.DataBean.CategoryListBean, BaseViewHolder> {
    /**
     * Header text colours, the first for the group matching parentCategoryId and the second for
     * every other group.
     */
    private static final int COLOR_CHECKED = 0xffff6b2f;
    private static final int COLOR_NORMAL = 0xff484848;

    private final Context context;
    /**
     * Fixed at construction, so the highlighted header never changes while this adapter is in use.
     */
    private final int parentCategoryId;
    private ChildClickListener listener;

    /**
     * The group whose id is parentCategoryId (the category chosen before) shows highlighted.
     */
    public ClassRightParentAdapter(int layoutResId, Context context,
                                   List<CategorybydirectoryData.DataBean.CategoryListBean> data, int parentCategoryId) {
        super(layoutResId, data);
        this.context = context;
        this.parentCategoryId = parentCategoryId;
    }

    public void setListener(ChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CategorybydirectoryData.DataBean.CategoryListBean item) {
        TextView header = helper.getView(R.id.tv_parent_name);
        header.setText(item.getCategoryName());
        header.setTextColor(item.getId() == parentCategoryId ? COLOR_CHECKED : COLOR_NORMAL);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than at bind time. It is NO_POSITION when the holder has
                // no current position, and such a tap is ignored.
                int groupPosition = helper.getAdapterPosition();
                if (listener != null && groupPosition != RecyclerView.NO_POSITION) {
                    listener.onHeaderClick(groupPosition);
                }
            }
        });

        List<String> childNames = new ArrayList<>();
        // A null child list gives an empty grid, while the header stays tappable.
        if (item.getChildCategoryList() != null) {
            for (CategorybydirectoryData.DataBean.CategoryListBean.ChildCategoryListBean child : item.getChildCategoryList()) {
                childNames.add(child.getCategoryName());
            }
        }
        RecyclerView childList = helper.getView(R.id.rv_child);
        childList.setLayoutManager(new GridLayoutManager(context, 3));
        SingleMenuTypeAdapter childAdapter = new SingleMenuTypeAdapter(R.layout.class_single_type_item, childNames);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same read-at-tap rule as the header, so the reported group matches the group the
                // chip is in now.
                int groupPosition = helper.getAdapterPosition();
                if (listener != null && groupPosition != RecyclerView.NO_POSITION) {
                    listener.onChildItemClick(groupPosition, position);
                }
            }
        });
        childList.setAdapter(childAdapter);
    }

    public interface ChildClickListener {
        void onHeaderClick(int groupPosition);

        void onChildItemClick(int groupPosition, int childPosition);
    }
}
