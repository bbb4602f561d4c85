package com.telnotro.zhibei.app.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnotro.zhibei.app.app.data.entity.classes.DirectoryData;
import com.telnotro.zhibei.app.R;

import java.util.List;

/**
 * Left column of the 分类 panel: one row per directory, the chosen one highlighted.
 */
public class DirectoryTypeAdapter extends BaseQuickAdapter<DirectoryData.DirectoryDataInfo, BaseViewHolder> {
    private static final int COLOR_CHECKED = 0xffff6b2f;
    private static final int COLOR_NORMAL = 0xff484848;
    private static final int BG_CHECKED = 0xffffffff;
    private static final int BG_NORMAL = 0xfff5f5f5;

    private int checkedPosition;

    /**
     * The row whose id is selectedDirectoryId starts highlighted; with no such row the first one
     * does, matching the directory the panel loads first.
     */
    public DirectoryTypeAdapter(int layoutResId, List<DirectoryData.DirectoryDataInfo> data, int selectedDirectoryId) {
        super(layoutResId, data);
        checkedPosition = 0;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id == selectedDirectoryId) {
                    checkedPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectoryData.DirectoryDataInfo item) {
        TextView name = helper.getView(R.id.tv_directory_name);
        name.setText(item.directoryName);
        boolean checked = getData().indexOf(item) == checkedPosition;
        name.setTextColor(checked ? COLOR_CHECKED : COLOR_NORMAL);
        helper.itemView.setBackgroundColor(checked ? BG_CHECKED : BG_NORMAL);
    }

    public void setCheckItem(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }
}
