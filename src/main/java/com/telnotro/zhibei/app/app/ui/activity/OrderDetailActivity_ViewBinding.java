/*
 * Binds each of the activity's view fields to the view with the matching id under a root view, and
 * clears them again on unbind. Binding happens in the constructor, so the layout must already be
 * set. Utils.findRequiredViewAsType throws when an id is missing or has the wrong view type,
 * naming the field in the message. The instance holds the activity until unbind, which nulls every
 * field and may run only once.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's whole view tree is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the error raised when the view is absent or of
    // another type.
    target.tv_pay_state = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tv_pay_state'", TextView.class);
    target.tv_classes_state = Utils.findRequiredViewAsType(source, R.id.tv_classes_state, "field 'tv_classes_state'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_msg_close = Utils.findRequiredViewAsType(source, R.id.tv_msg_close, "field 'tv_msg_close'", TextView.class);
    target.tv_study_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_title_1, "field 'tv_study_title_1'", TextView.class);
    target.tv_study_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_time_1, "field 'tv_study_time_1'", TextView.class);
    target.tv_study_progress_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_progress_1, "field 'tv_study_progress_1'", TextView.class);
    target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);
    target.tv_money_sell = Utils.findRequiredViewAsType(source, R.id.tv_money_sell, "field 'tv_money_sell'", TextView.class);
    target.tv_money_pay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'tv_money_pay'", TextView.class);
    target.tv_pay_mode = Utils.findRequiredViewAsType(source, R.id.tv_pay_mode, "field 'tv_pay_mode'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
    target.tv_go_money = Utils.findRequiredViewAsType(source, R.id.tv_go_money, "field 'tv_go_money'", TextView.class);
    target.tv_go_buy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
    target.iv_study_img_1 = Utils.findRequiredViewAsType(source, R.id.iv_study_img_1, "field 'iv_study_img_1'", ImageView.class);
    target.ll_pay_des = Utils.findRequiredViewAsType(source, R.id.ll_pay_des, "field 'll_pay_des'", LinearLayout.class);
    target.ll_go_pay = Utils.findRequiredViewAsType(source, R.id.ll_go_pay, "field 'll_go_pay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    // After this, any use of these fields by the activity sees null, and the views can be released
    // along with the layout.
    target.tv_pay_state = null;
    target.tv_classes_state = null;
    target.tv_order_id = null;
    target.tv_order_time = null;
    target.tv_msg_close = null;
    target.tv_study_title_1 = null;
    target.tv_study_time_1 = null;
    target.tv_study_progress_1 = null;
    target.tv_money_total = null;
    target.tv_money_sell = null;
    target.tv_money_pay = null;
    target.tv_pay_mode = null;
    target.tv_pay_time = null;
    target.tv_pay_num = null;
    target.tv_go_money = null;
    target.tv_go_buy = null;
    target.iv_study_img_1 = null;
    target.ll_pay_des = null;
    target.ll_go_pay = null;
  }
}
