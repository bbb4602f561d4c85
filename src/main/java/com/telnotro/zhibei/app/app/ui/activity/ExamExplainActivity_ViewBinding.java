/*
 * Looks up ExamExplainActivity's toolbar, buttons, description text and empty layout in the view
 * tree, and sends clicks on the back icon and both buttons to onViewClicked. Creating an instance
 * does all the binding, and unbind reverses it.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class ExamExplainActivity_ViewBinding implements Unbinder {
  private ExamExplainActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View toolbarLeftView;

  private View btnCancleView;

  private View btnStartExamView;

  @UiThread
  public ExamExplainActivity_ViewBinding(ExamExplainActivity target) {
    // Uses the window's decor view as the root, so it has to run after the content view is set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamExplainActivity_ViewBinding(final ExamExplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    // All three listeners pass the clicked view to the same onViewClicked, which tells them apart
    // by id after debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_exam, "field 'btnStartExam' and method 'onViewClicked'");
    target.btnStartExam = Utils.castView(view, R.id.btn_start_exam, "field 'btnStartExam'", Button.class);
    btnStartExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamExplainActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.btnCancle = null;
    target.btnStartExam = null;
    target.tv_description = null;
    target.layout_empty = null;

    // Removing the listeners drops the references the views hold back to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnStartExamView.setOnClickListener(null);
    btnStartExamView = null;
  }
}
