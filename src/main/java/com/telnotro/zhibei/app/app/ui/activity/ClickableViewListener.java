/*
 * Debounced click handler for the back button that passes the clicked view to
 * ClazzListActivity.onViewClicked; it stores the binding reference next to the target.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickableViewListener extends DebouncingOnClickListener {
  final ClazzListActivity_ViewBinding binding;
  final ClazzListActivity target;

  ClickableViewListener(ClazzListActivity_ViewBinding binding, ClazzListActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
