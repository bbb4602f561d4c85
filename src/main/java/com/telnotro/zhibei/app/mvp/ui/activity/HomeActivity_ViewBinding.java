/*
 * Binds HomeActivity's content frame and tab host fields to views found under a root view, by
 * default the window's decor view, and clears them in unbind. No listeners are attached, so unbind
 * only nulls the two fields and the target.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.mvp.ui.widget.MyFragmentTabHost;
import com.zhy.autolayout.AutoFrameLayout;

public class HomeActivity_ViewBinding
    implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view holds the activity's content only after the layout is set, so this must run
    // after that point or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", AutoFrameLayout.class);
    target.main_tab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'main_tab'", MyFragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.main_content = null;
    target.main_tab = null;

    this.target = null;
  }
}
