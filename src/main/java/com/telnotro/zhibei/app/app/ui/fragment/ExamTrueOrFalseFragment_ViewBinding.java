/*
 * Connects the @BindView fields of ExamTrueOrFalseFragment to views in its root layout and routes
 * clicks on four of those views to onViewClicked. The constructor finds each view by id through
 * Utils, which throws when a required view is missing or has the wrong type. The fragment keeps
 * this object as its unbinder. unbind clears every field, removes the click listeners and drops
 * target, and a second call throws IllegalStateException.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class ExamTrueOrFalseFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  private ExamTrueOrFalseFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297061;

  private View view2131297062;

  private View view2131297269;

  private View view2131297035;

  @UiThread
  public ExamTrueOrFalseFragment_ViewBinding(final ExamTrueOrFalseFragment target, View source) {
    this.target = target;

    View view;
    target.llQuestionType = Utils.findRequiredViewAsType(source, R.id.ll_question_type, "field 'llQuestionType'", LinearLayout.class);
    target.tvExamContent = Utils.findRequiredViewAsType(source, R.id.tv_exam_content, "field 'tvExamContent'", WebView.class);
    // The view is first found as a plain View, so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_check_file, "field 'tvCheckFile' and method 'onViewClicked'");
    target.tvCheckFile = Utils.castView(view, R.id.tv_check_file, "field 'tvCheckFile'", TextView.class);
    view2131297061 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_image, "field 'tvCheckImage' and method 'onViewClicked'");
    target.tvCheckImage = Utils.castView(view, R.id.tv_check_image, "field 'tvCheckImage'", TextView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.itemContainer, "field 'itemContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answerContainer, "field 'answerContainer'", LinearLayout.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_myAnswer, "field 'tvMyAnswer'", TextView.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_rightAnswer, "field 'tvRightAnswer'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ll_analyse = Utils.findRequiredViewAsType(source, R.id.ll_analyse, "field 'll_analyse'", LinearLayout.class);
    target.tvAnalyse = Utils.findRequiredViewAsType(source, R.id.tv_analyse, "field 'tvAnalyse'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_analysisFile, "field 'tv_analysisFile' and method 'onViewClicked'");
    target.tv_analysisFile = Utils.castView(view, R.id.tv_analysisFile, "field 'tv_analysisFile'", TextView.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTrueOrFalseFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be released while the fragment itself lives
    // on.
    target.llQuestionType = null;
    target.tvExamContent = null;
    target.tvCheckFile = null;
    target.tvCheckImage = null;
    target.itemContainer = null;
    target.tvUpdate = null;
    target.tvDescription = null;
    target.answerContainer = null;
    target.tvMyAnswer = null;
    target.tvRightAnswer = null;
    target.tvScore = null;
    target.ll_analyse = null;
    target.tvAnalyse = null;
    target.tv_analysisFile = null;

    // Each anonymous listener captures target, so removing it stops the views from holding the
    // fragment.
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
