package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;

/**
 * Handles a pick in the status menu.
 */
class StudyListLiveActivity$2 implements OnItemClickListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$2(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.typeAdapter.setCheckItem(position);
        // Position 0 restores the header text; any other position shows that row's label.
        activity.dropDownMenu.setTabText(position == 0 ? activity.headers[0] : activity.live_Types[position]);
        activity.dropDownMenu.closeMenu();
        // Positions other than 0 and 1 keep the previous statusId.
        switch (position) {
            case 0:
                activity.statusId = "1";
                break;
            case 1:
                activity.statusId = "2";
                break;
        }
        // Sent even when the same row is picked again.
        activity.requestLiveData(activity.statusId, activity.orderBy);
    }
}
