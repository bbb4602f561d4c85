/*
 * Looks up ExamReviewActivity's toolbar, score, time, correct-count and total-count labels, the
 * pager and the empty layout, and sends clicks on the left and right toolbar icons to
 * onViewClicked. Creating an instance does all the binding, and unbind clears the fields and
 * listeners.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.ScrollableViewPager;

public class ExamReviewActivity_ViewBinding implements Unbinder {
  private ExamReviewActivity target;

  private View toolbarLeftView;

  /**
   * Only the two toolbar icons take clicks, so only they are kept for listener removal.
   */
  private View toolbarRightView;

  @UiThread
  public ExamReviewActivity_ViewBinding(ExamReviewActivity target) {
    // Binds against the window's decor view, which needs the activity's content view set
    // beforehand for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamReviewActivity_ViewBinding(final ExamReviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw; the string names the field and method involved in
    // that error.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    toolbarRightView = view;
    // Both icons call the same onViewClicked, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels, pager and empty layout are bound without listeners; each lookup throws if its id
    // is missing or the view has the wrong type.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvCorrectCount = Utils.findRequiredViewAsType(source, R.id.tv_correct_count, "field 'tvCorrectCount'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.exam_vp, "field 'mViewPager'", ScrollableViewPager.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamReviewActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvScore = null;
    target.tvUseTime = null;
    target.tvCorrectCount = null;
    target.tvTotalCount = null;
    target.mViewPager = null;
    target.layout_empty = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    // Clearing the listeners stops the views from keeping the activity reachable after unbind.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
