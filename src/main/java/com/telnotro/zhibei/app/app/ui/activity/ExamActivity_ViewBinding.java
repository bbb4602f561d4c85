/*
 * Binds the views of ExamActivity the same way: each required id is found in the root view, cast
 * and stored in the activity's field. toolbar_left, toolbar_right and iv_answerCard also get
 * debouncing listeners that forward to onViewClicked. unbind clears all seven fields and those
 * three listeners, and works only once.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.ScrollableViewPager;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  private View view2131297000;

  private View view2131297002;

  private View view2131296544;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // Searches the activity's decor view, so the ids may be anywhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_answerCard is the third view whose clicks, like the two toolbar views, go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_answerCard, "field 'iv_answerCard' and method 'onViewClicked'");
    target.iv_answerCard = Utils.castView(view, R.id.iv_answerCard, "field 'iv_answerCard'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing mViewPager, layout_empty or ll fails the binding immediately rather than leaving a
    // null field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ScrollableViewPager.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    // Throws if unbind already ran, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.iv_answerCard = null;
    target.mViewPager = null;
    target.layout_empty = null;
    target.ll = null;

    // Removes the listeners from the three stored views so they no longer call into the activity.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
