/*
 * Binds strings to checkbox rows and keeps the checked rows as positions in checkedMap, where each
 * key maps to itself. setCheckItem makes one row the only checked row, while addCheckItem and
 * removeCheckItem add or drop a single position. Each of these calls redraws every row.
 */
package com.telnotro.zhibei.app.app.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnotro.zhibei.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单选用
 */

public class SingleMenuTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Map<Integer, Integer> checkedMap = new HashMap<>();

    public SingleMenuTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.ischeck, item);
        CheckBox checkBox = helper.getView(R.id.ischeck);
        // Marks follow positions, not items. setCheckItem(2) followed by addCheckItem(4) checks
        // rows 2 and 4, and inserting an item before them moves those checks onto different
        // strings.
        if (checkedMap.containsKey(helper.getAdapterPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    //单选
    public void setCheckItem(int pos) {
        checkedMap.clear();
        checkedMap.put(pos, pos);
        notifyDataSetChanged();
    }

    //添加
    public void addCheckItem(int pos) {
        checkedMap.put(pos, pos);
        notifyDataSetChanged();
    }

    //删除
    public void removeCheckItem(int pos) {
        checkedMap.remove(pos);
        notifyDataSetChanged();
    }

}
