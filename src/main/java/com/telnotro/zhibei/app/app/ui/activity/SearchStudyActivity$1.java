package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

/**
 * Click handler for the toolbar back icon. It keeps the activity for use in onClick.
 */
class SearchStudyActivity$1 implements View.OnClickListener {
    final SearchStudyActivity activity;

    SearchStudyActivity$1(SearchStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
