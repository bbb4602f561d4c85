/*
 * Binds ExamReviewListActivity's views by id and wires its back button, then clears all of them in
 * unbind. The one-argument constructor binds against the window's decor view. Each lookup fails
 * with a message naming the field when a view is missing or has the wrong type.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class ExamReviewListActivity_ViewBinding implements Unbinder {
  private ExamReviewListActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View toolbarLeftView;

  @UiThread
  public ExamReviewListActivity_ViewBinding(ExamReviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamReviewListActivity_ViewBinding(final ExamReviewListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageButton.class);
    toolbarLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps before calling onViewClicked,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvClazzTitle = Utils.findRequiredViewAsType(source, R.id.tv_clazz_title, "field 'tvClazzTitle'", TextView.class);
    target.tvExamCount = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tvExamCount'", TextView.class);
    target.tvExamTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_total_time, "field 'tvExamTotalTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamReviewListActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.tvClazzTitle = null;
    target.tvExamCount = null;
    target.tvExamTotalTime = null;
    target.recyclerView = null;
    target.layout_empty = null;

    // Detaching the listener stops the back button from holding a reference to the activity after
    // unbinding.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
