/*
 * Looks up each @BindView view of WXPayEntryActivity by its id under a root view and writes it
 * into the matching activity field, then clears those fields on unbind. ButterKnife.bind(activity)
 * uses the single-argument constructor, which takes the window's decor view as the root.
 */
package com.telnotro.zhibei.app.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private WXPayEntryActivity target;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the given field when the id is absent
    // from the layout or the view has another type, so every id here must exist in
    // activity_wxpay_entry.
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    target.text_play_again = Utils.findRequiredViewAsType(source, R.id.text_play_again, "field 'text_play_again'", TextView.class);
    target.text_go_classes = Utils.findRequiredViewAsType(source, R.id.text_go_classes, "field 'text_go_classes'", TextView.class);
    target.text_go_study = Utils.findRequiredViewAsType(source, R.id.text_go_study, "field 'text_go_study'", TextView.class);
    target.tv_share_order = Utils.findRequiredViewAsType(source, R.id.tv_share_order, "field 'tv_share_order'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_study_valid_time = Utils.findRequiredViewAsType(source, R.id.tv_study_valid_time, "field 'tv_study_valid_time'", TextView.class);
    target.tv_study_title = Utils.findRequiredViewAsType(source, R.id.tv_study_title, "field 'tv_study_title'", TextView.class);
    target.tv_study_price = Utils.findRequiredViewAsType(source, R.id.tv_study_price, "field 'tv_study_price'", TextView.class);
    target.iv_study_img = Utils.findRequiredViewAsType(source, R.id.iv_study_img, "field 'iv_study_img'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second call throws rather than silently clearing an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use of them afterwards
    // throws a NullPointerException.
    target.layout_empty = null;
    target.text_play_again = null;
    target.text_go_classes = null;
    target.text_go_study = null;
    target.tv_share_order = null;
    target.tv_order_price = null;
    target.tv_study_valid_time = null;
    target.tv_study_title = null;
    target.tv_study_price = null;
    target.iv_study_img = null;
  }
}
