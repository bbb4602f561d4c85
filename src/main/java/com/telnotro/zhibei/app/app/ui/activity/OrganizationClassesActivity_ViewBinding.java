/*
 * Fills the activity's nine view fields by id from a view tree, which is the window's decor view
 * unless another root is given. Each lookup requires the view to exist with the expected type and
 * fails otherwise. unbind releases all of them, and can only be called once per binding.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class OrganizationClassesActivity_ViewBinding implements Unbinder {
  private OrganizationClassesActivity target;

  @UiThread
  public OrganizationClassesActivity_ViewBinding(OrganizationClassesActivity target) {
    // The decor view is the root of the whole window, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationClassesActivity_ViewBinding(OrganizationClassesActivity target, View source) {
    this.target = target;

    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    target.toolbar_left = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbar_left'", ImageButton.class);
    target.iv_org_header = Utils.findRequiredViewAsType(source, R.id.iv_org_header, "field 'iv_org_header'", CircleImageView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.tv_org_des = Utils.findRequiredViewAsType(source, R.id.tv_org_des, "field 'tv_org_des'", TextView.class);
    target.tv_screen_time = Utils.findRequiredViewAsType(source, R.id.tv_screen_time, "field 'tv_screen_time'", TextView.class);
    target.tv_screen_hot = Utils.findRequiredViewAsType(source, R.id.tv_screen_hot, "field 'tv_screen_hot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationClassesActivity target = this.target;
    // The target reference is cleared on the first call, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Code that reads these
    // fields after unbind sees null.
    target.refreshview = null;
    target.recyclerView = null;
    target.layout_empty = null;
    target.toolbar_left = null;
    target.iv_org_header = null;
    target.tv_org_title = null;
    target.tv_org_des = null;
    target.tv_screen_time = null;
    target.tv_screen_hot = null;
  }
}
