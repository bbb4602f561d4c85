package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.a.a_2;

/**
 * Click handler for the feedback row. The route path and the type value 4 are fixed here.
 */
class FeedbackClickListener implements View.OnClickListener {
    final AboutActivity activity;

    FeedbackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a_2.a().a("/page/web/view")
                .a("type", 4)
                .j();
    }
}
