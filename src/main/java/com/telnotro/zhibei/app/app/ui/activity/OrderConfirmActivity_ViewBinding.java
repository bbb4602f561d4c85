/*
 * Connects OrderConfirmActivity's 13 view fields to the views with matching ids under a source
 * view, and releases them again. Each lookup uses findRequiredViewAsType, which throws an
 * exception naming the field when the id is missing or the view has another type. unbind clears
 * every field and may be called only once per binding.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    target.tv_study_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_title_1, "field 'tv_study_title_1'", TextView.class);
    target.tv_study_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_time_1, "field 'tv_study_time_1'", TextView.class);
    target.tv_study_progress_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_progress_1, "field 'tv_study_progress_1'", TextView.class);
    target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);
    target.tv_money_sell = Utils.findRequiredViewAsType(source, R.id.tv_money_sell, "field 'tv_money_sell'", TextView.class);
    target.tv_money_pay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tv_money_pay'", TextView.class);
    target.tv_go_money = Utils.findRequiredViewAsType(source, R.id.tv_go_money, "field 'tv_go_money'", TextView.class);
    target.tv_go_buy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
    target.tv_coupon_sell = Utils.findRequiredViewAsType(source, R.id.tv_coupon_sell, "field 'tv_coupon_sell'", TextView.class);
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    target.rl_sale_content = Utils.findRequiredViewAsType(source, R.id.rl_sale_content, "field 'rl_sale_content'", RelativeLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.iv_study_img_1 = Utils.findRequiredViewAsType(source, R.id.iv_study_img_1, "field 'iv_study_img_1'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views; any later use of them in the activity
    // fails with a NullPointerException.
    target.tv_study_title_1 = null;
    target.tv_study_time_1 = null;
    target.tv_study_progress_1 = null;
    target.tv_money_total = null;
    target.tv_money_sell = null;
    target.tv_money_pay = null;
    target.tv_go_money = null;
    target.tv_go_buy = null;
    target.tv_coupon_sell = null;
    target.et_invite_code = null;
    target.rl_sale_content = null;
    target.rl_content = null;
    target.iv_study_img_1 = null;
  }
}
