package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.telnotro.zhibei.app.app.ui.adapter.SingleMenuTypeAdapter;

/**
 * Click on a filter row. The position indexes the types array, 0 to 3, and the row is marked
 * before the menu closes.
 */
class SearchStudyActivity$2 implements OnItemClickListener {
    final SearchStudyActivity activity;
    final SingleMenuTypeAdapter typeAdapter;

    SearchStudyActivity$2(SearchStudyActivity activity, SingleMenuTypeAdapter typeAdapter) {
        this.activity = activity;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.typeAdapter.setCheckItem(position);
        this.activity.dropDownMenu.closeMenu();
    }
}
