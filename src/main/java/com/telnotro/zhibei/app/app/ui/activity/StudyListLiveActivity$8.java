package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.telnotro.zhibei.app.utils.ToastUtils;

/**
 * Opens the tapped course, unless it has status 3.
 */
class StudyListLiveActivity$8 implements OnItemClickListener {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$8(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null data list makes the tap do nothing; position is assumed to be within the list.
        if (null != activity.studyAdapter.getData()) {
            // Status 3 only shows the expired message and does not navigate.
            if (activity.studyAdapter.getData().get(position).status == 3) {
                ToastUtils.showShortToast("直播已过期，无法观看");
            } else {
                int accountId = activity.studyAdapter.getData().get(position).accountId;
                int productId = activity.studyAdapter.getData().get(position).productId;
                // The detail page receives a fixed type of 3 together with the item's accountId
                // and productId.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/page/study/detail").withInt("type", 3)
                        .withInt("accountId", accountId)
                        .withInt("productId", productId)
                        .navigation();
            }
        }
    }
}
