/*
 * Binds a SearchClazzFragment's refresh layout, list and empty layout to views found under a root
 * view, and clears them again on unbind. Each lookup throws if its id is missing or the view has
 * the wrong type. Unbind may run only once, since a second call finds the target reference already
 * null and throws.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class SearchClazzFragment_ViewBinding implements Unbinder {
  private SearchClazzFragment target;

  @UiThread
  public SearchClazzFragment_ViewBinding(SearchClazzFragment target, View source) {
    this.target = target;

    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClazzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.refreshview = null;
    target.recyclerView = null;
    target.layout_empty = null;
  }
}
