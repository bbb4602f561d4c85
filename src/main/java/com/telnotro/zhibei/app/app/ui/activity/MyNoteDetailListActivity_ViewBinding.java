/*
 * Looks up the refresh layout, recycler view and empty layout of a MyNoteDetailListActivity by id
 * and stores them in its fields, then clears those fields on unbind. Binding has to happen before
 * the fields are used. Unbind can run only once, because it empties the stored target first.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class MyNoteDetailListActivity_ViewBinding implements Unbinder {
  private MyNoteDetailListActivity target;

  @UiThread
  public MyNoteDetailListActivity_ViewBinding(MyNoteDetailListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoteDetailListActivity_ViewBinding(MyNoteDetailListActivity target, View source) {
    this.target = target;

    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoteDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshview = null;
    target.recyclerView = null;
    target.layout_empty = null;
  }
}
