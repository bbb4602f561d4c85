/*
 * Connects the four views of AssetsFragment's layout to its fields and releases them again. The
 * constructor looks each id up under the given root and casts it. It fails with the field's name
 * if a view is missing or is of another type.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class AssetsFragment_ViewBinding implements Unbinder {
  private AssetsFragment target;

  @UiThread
  public AssetsFragment_ViewBinding(AssetsFragment target, View source) {
    this.target = target;

    target.tv_user_bb = Utils.findRequiredViewAsType(source, R.id.tv_user_bb, "field 'tv_user_bb'", TextView.class);
    target.tv_user_zl = Utils.findRequiredViewAsType(source, R.id.tv_user_zl, "field 'tv_user_zl'", TextView.class);
    target.ll_my_integral_bb = Utils.findRequiredViewAsType(source, R.id.ll_my_integral_bb, "field 'll_my_integral_bb'", LinearLayout.class);
    target.ll_my_integral_zl = Utils.findRequiredViewAsType(source, R.id.ll_my_integral_zl, "field 'll_my_integral_zl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_bb = null;
    target.tv_user_zl = null;
    target.ll_my_integral_bb = null;
    target.ll_my_integral_zl = null;
  }
}
