/*
 * Binds PayResultActivity's annotated view fields to views found by id and clears them again. The
 * two-argument constructor looks up each id under the given root and casts it with
 * findRequiredViewAsType, which fails for a missing or mistyped view and uses the quoted field
 * name in its message. unbind may run once per binding: it drops its target reference first, so a
 * repeated call throws, then nulls each bound field.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    target.text_play_again = Utils.findRequiredViewAsType(source, R.id.text_play_again, "field 'text_play_again'", TextView.class);
    target.text_go_classes = Utils.findRequiredViewAsType(source, R.id.text_go_classes, "field 'text_go_classes'", TextView.class);
    target.text_go_study = Utils.findRequiredViewAsType(source, R.id.text_go_study, "field 'text_go_study'", TextView.class);
    target.tv_share_order = Utils.findRequiredViewAsType(source, R.id.tv_share_order, "field 'tv_share_order'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_study_valid_time = Utils.findRequiredViewAsType(source, R.id.tv_study_valid_time, "field 'tv_study_valid_time'", TextView.class);
    target.tv_study_title = Utils.findRequiredViewAsType(source, R.id.tv_study_title, "field 'tv_study_title'", TextView.class);
    target.tv_study_price = Utils.findRequiredViewAsType(source, R.id.tv_study_price, "field 'tv_study_price'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.iv_study_img = Utils.findRequiredViewAsType(source, R.id.iv_study_img, "field 'iv_study_img'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven fields bound in the constructor are cleared; toolbar_title and the id fields
    // are left as they are.
    target.layout_empty = null;
    target.text_play_again = null;
    target.text_go_classes = null;
    target.text_go_study = null;
    target.tv_share_order = null;
    target.tv_order_price = null;
    target.tv_study_valid_time = null;
    target.tv_study_title = null;
    target.tv_study_price = null;
    target.tv_msg = null;
    target.iv_study_img = null;
  }
}
