/*
 * When the feedback row is tapped, navigates through ARouter to the web-view route with int extra
 * type set to 4; the held activity is not used for navigation.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class FeedbackClickListener implements View.OnClickListener {
    final AboutActivity activity;

    FeedbackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/page/web/view")
                .withInt("type", 4)
                .navigation();
    }
}
