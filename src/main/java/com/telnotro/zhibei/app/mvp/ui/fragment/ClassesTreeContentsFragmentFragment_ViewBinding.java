/*
 * Fills the fragment's recyclerView field from the source view when constructed and sets it back
 * to null in unbind, so the fragment keeps no view reference after release.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

/**
 * Binds ClassesTreeContentsFragmentFragment's course tree list. A missing id, or a view of another
 * type, throws at bind time.
 */
public class ClassesTreeContentsFragmentFragment_ViewBinding implements Unbinder {
  private ClassesTreeContentsFragmentFragment target;

  @UiThread
  public ClassesTreeContentsFragmentFragment_ViewBinding(ClassesTreeContentsFragmentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesTreeContentsFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call fails the check above and
    // throws.
    this.target = null;

    target.recyclerView = null;
  }
}
