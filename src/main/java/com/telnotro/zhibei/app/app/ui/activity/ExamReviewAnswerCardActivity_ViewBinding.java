/*
 * Wires the activity's toolbar_left, toolbar_title, ll_explain and card_container views into its
 * fields, searching the window's decor view by default. toolbar_left also gets a debounced click
 * listener that calls onViewClicked. unbind nulls those fields and the listener, and it may run
 * only once per binding.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class ExamReviewAnswerCardActivity_ViewBinding implements Unbinder {
  private ExamReviewAnswerCardActivity target;

  /**
   * Holds toolbar_left so unbind can detach its click listener.
   */
  private View view2131297000;

  @UiThread
  public ExamReviewAnswerCardActivity_ViewBinding(ExamReviewAnswerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamReviewAnswerCardActivity_ViewBinding(final ExamReviewAnswerCardActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageButton.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ll_explain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'll_explain'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamReviewAnswerCardActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.ll_explain = null;
    target.cardContainer = null;

    // Removing the listener drops its reference to the activity.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
