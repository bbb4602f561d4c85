package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

class OrderDetailActivity$1 implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailActivity$1(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String msg = this.activity.tv_msg_close.getText().toString();
        // 8 is View.GONE, so tapping the notice hides it.
        this.activity.tv_msg_close.setVisibility(8);
    }
}
