/*
 * Binds ClazzListActivity's toolbar, drop-down menu, hot and new tabs, refresh layout, list and
 * empty layout from a view tree, and wires three clicks. tv_hot, tv_new and the back button each
 * get a debouncing listener that calls the activity's onViewClicked with the clicked view. The
 * three clickable views are kept in fields so that unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;

public class ClazzListActivity_ViewBinding implements Unbinder {
  private ClazzListActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View tvHotView;

  private View tvNewView;

  private View clickableView;

  @UiThread
  public ClazzListActivity_ViewBinding(ClazzListActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClazzListActivity_ViewBinding(final ClazzListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropdownwMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // findRequiredView throws if the id is absent, and castView then checks the type; the
    // description names both the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tv_hot' and method 'onViewClicked'");
    target.tv_hot = Utils.castView(view, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new TvHotClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tv_new' and method 'onViewClicked'");
    target.tv_new = Utils.castView(view, R.id.tv_new, "field 'tv_new'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new TvNewClickListener(this, target));
    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    // The back button gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new ClickableViewListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClazzListActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.dropDownMenu = null;
    target.tv_hot = null;
    target.tv_new = null;
    target.refreshview = null;
    target.recyclerView = null;
    target.layout_empty = null;

    // Listeners are removed so the views stop reaching the activity through them.
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
