/*
 * Binds the seven views of an OrderCommitActivity (a container, four text views and two
 * checkboxes) to its fields by resource id, and sets them back to null on unbind. Both
 * constructors do the lookups; the one-argument form searches the activity's window decor view, so
 * the layout must already be attached. The activity's listeners and initData use these fields, so
 * binding has to finish before they run.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class OrderCommitActivity_ViewBinding implements Unbinder {
    private OrderCommitActivity target;

    @UiThread
    public OrderCommitActivity_ViewBinding(OrderCommitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCommitActivity_ViewBinding(OrderCommitActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted field name appears in that error.
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_money_pay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tv_money_pay'", TextView.class);
        target.text_play = Utils.findRequiredViewAsType(source, R.id.text_play, "field 'text_play'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.cb_wechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
        target.cb_alipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCommitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind fails at the null check above
        // instead of running twice.
        this.target = null;

        target.ll_content = null;
        target.tv_money_pay = null;
        target.text_play = null;
        target.tv_order_time = null;
        target.tv_order_num = null;
        target.cb_wechat = null;
        target.cb_alipay = null;
    }
}
