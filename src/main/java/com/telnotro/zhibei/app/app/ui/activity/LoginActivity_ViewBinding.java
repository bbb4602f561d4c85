/*
 * Wires LoginActivity's views to its fields and sends clicks on four views to its single onClick
 * method. The two-argument constructor looks up each view under a root view, fills the phone and
 * password fields and the two delete icons, and keeps every clickable view in a field so that
 * unbind can later detach its listener. unbind may be called only once; it nulls the activity's
 * fields, removes the listeners and drops every stored view.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners; each holds one
   * of the clickable views.
   */
  private View view2131296559;

  private View view2131296558;

  private View view2131296970;

  private View view2131297206;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the requested type,
    // and the quoted description names the field in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'iv_delete_phone' and method 'onClick'");
    target.iv_delete_phone = Utils.castView(view, R.id.iv_delete_phone, "field 'iv_delete_phone'", ImageView.class);
    view2131296559 = view;
    // Each listener captures target, which is why unbind must detach it; the debouncing base class
    // suppresses rapid repeat clicks.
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
    // The login and reset-password views only take clicks and have no field on the activity, so
    // the only reference to them is kept here.
    view = Utils.findRequiredView(source, R.id.text_login, "method 'onClick'");
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onClick'");
    view2131297206 = view;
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
    LoginActivity target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_password = null;
    target.iv_delete_phone = null;
    target.iv_delete_password = null;

    // Removing the listeners breaks the link that each anonymous listener holds from its view back
    // to the activity.
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
