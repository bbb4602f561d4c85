package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

class SearchStudyActivity$5 implements View.OnClickListener {
    final SearchStudyActivity activity;

    SearchStudyActivity$5(SearchStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Retrying from the empty layout restarts at page 1, the same as pull-to-refresh.
        this.activity.pageNo = 1;
        this.activity.requestData();
    }
}
