/*
 * Looks up six views by id in the discount list layout and assigns them to the activity's fields;
 * unbind nulls the same six fields. The one-argument constructor searches from the window's decor
 * view, so the activity's content view must already be set when binding happens. Unbind can run
 * only once: the first call clears the stored target, and a second call throws.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class MyDiscountListActivity_ViewBinding implements Unbinder {
  private MyDiscountListActivity target;

  @UiThread
  public MyDiscountListActivity_ViewBinding(MyDiscountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountListActivity_ViewBinding(MyDiscountListActivity target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another type, throws with the
    // quoted field name in its message, so the layout must keep all six ids. Note that the
    // recycler view's id here is recycler_view.
    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    target.tv_discount_count = Utils.findRequiredViewAsType(source, R.id.tv_discount_count, "field 'tv_discount_count'", TextView.class);
    target.ll_my_discount_change = Utils.findRequiredViewAsType(source, R.id.ll_my_discount_change, "field 'll_my_discount_change'", LinearLayout.class);
    target.ll_my_discount_get = Utils.findRequiredViewAsType(source, R.id.ll_my_discount_get, "field 'll_my_discount_get'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshview = null;
    target.recyclerView = null;
    target.layout_empty = null;
    target.tv_discount_count = null;
    target.ll_my_discount_change = null;
    target.ll_my_discount_get = null;
  }
}
