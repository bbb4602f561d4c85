/*
 * Binds UserOrderActivity's pager and tab strip fields to views found by id, and nulls them again
 * on unbind.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telnotro.zhibei.app.R;

public class UserOrderActivity_ViewBinding implements Unbinder {
  private UserOrderActivity target;

  @UiThread
  public UserOrderActivity_ViewBinding(UserOrderActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderActivity_ViewBinding(UserOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.mTab = null;
  }
}
