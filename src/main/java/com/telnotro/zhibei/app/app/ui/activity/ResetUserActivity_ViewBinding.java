/*
 * Binds the views of a ResetUserActivity layout to the activity's fields and sends clicks on six
 * of them to the activity's single onClick method. The constructor looks up each id under the
 * source view, casts it to the field's type and assigns it on the target. For each clickable view
 * it also keeps the raw view here and attaches a debouncing listener. unbind reverses this once:
 * it nulls the activity's fields and detaches every listener, and a second call throws.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class ResetUserActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings were already
   * cleared.
   */
  private ResetUserActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener later.
   */
  private View view2131297090;

  private View view2131296972;

  private View view2131296583;

  private View view2131296973;

  private View view2131296560;

  private View view2131296558;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity or the required lookups fail.
   */
  @UiThread
  public ResetUserActivity_ViewBinding(ResetUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetUserActivity_ViewBinding(final ResetUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.ll_layout_reset_2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_reset_2, "field 'll_layout_reset_2'", LinearLayout.class);
    target.ll_layout_reset_3 = Utils.findRequiredViewAsType(source, R.id.ll_layout_reset_3, "field 'll_layout_reset_3'", LinearLayout.class);
    target.et_phone_2 = Utils.findRequiredViewAsType(source, R.id.et_phone_2, "field 'et_phone_2'", EditText.class);
    target.et_code_2 = Utils.findRequiredViewAsType(source, R.id.et_code_2, "field 'et_code_2'", EditText.class);
    // Clickable views are found and cast in two steps so the uncast view can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code_2, "field 'tv_code_2' and method 'onClick'");
    target.tv_code_2 = Utils.castView(view, R.id.tv_code_2, "field 'tv_code_2'", TextView.class);
    view2131297090 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click on any such
    // listener is still pending in the same main-loop pass, which keeps a double tap from firing
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the activity must branch on the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next_2, "field 'text_next_2' and method 'onClick'");
    target.text_next_2 = Utils.castView(view, R.id.text_next_2, "field 'text_next_2'", TextView.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_news_password_3 = Utils.findRequiredViewAsType(source, R.id.et_news_password_3, "field 'et_news_password_3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_see_password_3, "field 'iv_see_password_3' and method 'onClick'");
    target.iv_see_password_3 = Utils.castView(view, R.id.iv_see_password_3, "field 'iv_see_password_3'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next_3, "field 'text_next_3' and method 'onClick'");
    target.text_next_3 = Utils.castView(view, R.id.text_next_3, "field 'text_next_3'", TextView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_phone_2, "field 'iv_delete_phone_2' and method 'onClick'");
    target.iv_delete_phone_2 = Utils.castView(view, R.id.iv_delete_phone_2, "field 'iv_delete_phone_2'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_password, "field 'iv_delete_password' and method 'onClick'");
    target.iv_delete_password = Utils.castView(view, R.id.iv_delete_password, "field 'iv_delete_password'", ImageView.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetUserActivity target = this.target;
    // Guards against double unbinding, since the second call would otherwise find the view fields
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_layout_reset_2 = null;
    target.ll_layout_reset_3 = null;
    target.et_phone_2 = null;
    target.et_code_2 = null;
    target.tv_code_2 = null;
    target.text_next_2 = null;
    target.et_news_password_3 = null;
    target.iv_see_password_3 = null;
    target.text_next_3 = null;
    target.iv_delete_phone_2 = null;
    target.iv_delete_password = null;

    // Removing the listeners drops their captured reference to the activity, so views that outlive
    // it do not keep it reachable.
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
