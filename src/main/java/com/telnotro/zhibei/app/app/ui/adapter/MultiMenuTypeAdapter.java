/*
 * Binds MenuType items to checkbox rows for multiple selection, where each item's own isChecked
 * flag holds the selection state. Callers change the flags on the items and then call setCheckItem
 * to redraw.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.MenuType;

import java.util.List;

/**
 * 多选用
 */
public class MultiMenuTypeAdapter extends BaseQuickAdapter<MenuType, BaseViewHolder> {

    public MultiMenuTypeAdapter(int layoutResId, @Nullable List<MenuType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuType item) {
        helper.setText(R.id.ischeck, item.name);
        CheckBox checkBox = helper.getView(R.id.ischeck);

        // Both branches set the state explicitly because rows are recycled, and a reused checkbox
        // would otherwise keep the previous item's state.
        if (item.isChecked) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    public void setCheckItem(int pos) {
        notifyDataSetChanged();
    }
}
