/*
 * Puts the two views a discount-get screen needs into its activity fields, and unbind clears them
 * again. The one-argument constructor searches from the window's decor view. Unbind works once: it
 * nulls the stored target first, so a second call throws.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class MyDiscountGetActivity_ViewBinding implements Unbinder {
  private MyDiscountGetActivity target;

  @UiThread
  public MyDiscountGetActivity_ViewBinding(MyDiscountGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountGetActivity_ViewBinding(MyDiscountGetActivity target, View source) {
    this.target = target;

    // Both lookups are required. A missing id, or a view of another type, throws with the quoted
    // field name in the message, so the layout must keep both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountGetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_empty = null;
  }
}
