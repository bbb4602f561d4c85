package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for tv_column_2_more; doClick only forwards the view to
 * ClassesFragment.onClick.
 */
class ClassesFragment_ViewBinding$2 extends DebouncingOnClickListener {
  final ClassesFragment_ViewBinding binding;
  final ClassesFragment target;
  
  ClassesFragment_ViewBinding$2(ClassesFragment_ViewBinding binding, ClassesFragment target) {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
