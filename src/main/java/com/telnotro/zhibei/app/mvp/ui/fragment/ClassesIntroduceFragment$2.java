package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;

/**
 * Sharing is handed to the host activity, which must be a ClassesDetailActivity.
 */
class ClassesIntroduceFragment$2 implements View.OnClickListener {
  final ClassesIntroduceFragment fragment;
  
  ClassesIntroduceFragment$2(ClassesIntroduceFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    ((ClassesDetailActivity)fragment.getActivity()).goToShare();
  }
}
