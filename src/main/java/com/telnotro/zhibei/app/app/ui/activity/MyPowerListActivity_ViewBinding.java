/*
 * Finds ten views of a MyPowerListActivity by id and stores them in its fields: the refresh
 * layout, list and empty layout, the balance header's image and three texts, and the toolbar's
 * title, right text and left image. Unbind sets all ten back to null. The activity reads these
 * fields directly, so they are usable only between binding and unbind.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class MyPowerListActivity_ViewBinding implements Unbinder {
  private MyPowerListActivity target;

  @UiThread
  public MyPowerListActivity_ViewBinding(MyPowerListActivity target) {
    // Searching from the decor view means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPowerListActivity_ViewBinding(MyPowerListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the tree or the view has another type, and the
    // message names the field.
    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    target.iv_my_power_img = Utils.findRequiredViewAsType(source, R.id.iv_my_power_img, "field 'iv_my_power_img'", ImageView.class);
    target.tv_my_power_title = Utils.findRequiredViewAsType(source, R.id.tv_my_power_title, "field 'tv_my_power_title'", TextView.class);
    target.tv_my_power_num = Utils.findRequiredViewAsType(source, R.id.tv_my_power_num, "field 'tv_my_power_num'", TextView.class);
    target.tv_my_power_des = Utils.findRequiredViewAsType(source, R.id.tv_my_power_des, "field 'tv_my_power_des'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.toolbar_left = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbar_left'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPowerListActivity target = this.target;
    // Clearing target first makes a repeated call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views.
    target.refreshview = null;
    target.recyclerView = null;
    target.layout_empty = null;
    target.iv_my_power_img = null;
    target.tv_my_power_title = null;
    target.tv_my_power_num = null;
    target.tv_my_power_des = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.toolbar_left = null;
  }
}
