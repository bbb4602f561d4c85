/*
 * Fills AboutActivity's version text and its two row layouts from a view tree, and clears them
 * again on unbind.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.rl_my_feedback = Utils.findRequiredViewAsType(source, R.id.rl_my_feedback, "field 'rl_my_feedback'", AutoRelativeLayout.class);
    target.rl_my_version = Utils.findRequiredViewAsType(source, R.id.rl_my_version, "field 'rl_my_version'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.rl_my_feedback = null;
    target.rl_my_version = null;
  }
}
