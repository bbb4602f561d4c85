/*
 * Binds the views of an exam multiple-choice screen to fields of an ExamMultipleChoiceFragment,
 * and later undoes the binding. The constructor looks up each view by id in the inflated layout,
 * assigns it to the fragment, and puts click listeners on the file, image, update and
 * analysis-file views. unbind nulls every assigned field and removes those listeners. The
 * constructor runs once first, and unbind may then run only once.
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

public class ExamMultipleChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets this to null, which also marks the bindings
   * as cleared.
   */
  private ExamMultipleChoiceFragment target;

  /**
   * The four click-bound views are kept here as plain View references, so unbind can still reach
   * them after the fragment's fields are nulled.
   */
  private View tvCheckFileView;
  private View tvCheckImageView;
  private View tvUpdateView;
  private View tvAnalysisFileView;

  /**
   * Must run on the UI thread with source as the layout root. Each required lookup throws if the
   * id is missing or the view has another type, so a layout without one of these views fails here
   * rather than later.
   */
  @UiThread
  public ExamMultipleChoiceFragment_ViewBinding(final ExamMultipleChoiceFragment target,
      View source) {
    this.target = target;

    View view;
    target.llQuestionType = Utils.findRequiredViewAsType(source, R.id.ll_question_type, "field 'llQuestionType'", LinearLayout.class);
    target.tvExamContent = Utils.findRequiredViewAsType(source, R.id.tv_exam_content, "field 'tvExamContent'", WebView.class);
    // A click-bound view is found once, cast for the fragment field, and the same reference then
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_check_file, "field 'tvCheckFile' and method 'onViewClicked'");
    target.tvCheckFile = Utils.castView(view, R.id.tv_check_file, "field 'tvCheckFile'", TextView.class);
    tvCheckFileView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // dispatched, so a quick double tap does not run the handler twice. Every listener passes the
    // clicked view, and the fragment branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_image, "field 'tvCheckImage' and method 'onViewClicked'");
    target.tvCheckImage = Utils.castView(view, R.id.tv_check_image, "field 'tvCheckImage'", TextView.class);
    tvCheckImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'answerContainer'", LinearLayout.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ll_analyse = Utils.findRequiredViewAsType(source, R.id.ll_analyse, "field 'll_analyse'", LinearLayout.class);
    target.tvAnalyse = Utils.findRequiredViewAsType(source, R.id.tv_analyse, "field 'tvAnalyse'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_analysisFile, "field 'tv_analysisFile' and method 'onViewClicked'");
    target.tv_analysisFile = Utils.castView(view, R.id.tv_analysisFile, "field 'tv_analysisFile'", TextView.class);
    tvAnalysisFileView = view;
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
    ExamMultipleChoiceFragment target = this.target;
    // Copying target to a local and failing on null makes a second unbind throw instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops their references to the fragment, so these views stop
    // forwarding clicks to it.
    tvCheckFileView.setOnClickListener(null);
    tvCheckFileView = null;
    tvCheckImageView.setOnClickListener(null);
    tvCheckImageView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvAnalysisFileView.setOnClickListener(null);
    tvAnalysisFileView = null;
  }
}
