/*
 * Connects an ExamGapFillingFragment's layout views to its fields and sends clicks on four text
 * views to the fragment's onViewClicked. The constructor looks up every id in the source view. It
 * keeps the four clickable views so their listeners can be detached later. unbind reverses all of
 * this. It can run only once for each binding object, because a second call throws.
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

public class ExamGapFillingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value means the bindings are already cleared, and
   * unbind checks for that.
   */
  private ExamGapFillingFragment target;

  /**
   * The clickable views are kept here because unbind nulls the fragment's fields before it removes
   * the listeners, so these references are the only way left to reach the views.
   */
  private View tvCheckFileView;
  private View tvCheckImageView;
  private View tvUpdateView;
  private View tvAnalysisFileView;

  @UiThread
  public ExamGapFillingFragment_ViewBinding(final ExamGapFillingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description becomes part of the exception message.
    target.llQuestionType = Utils.findRequiredViewAsType(source, R.id.ll_question_type, "field 'llQuestionType'", LinearLayout.class);
    target.tvExamContent = Utils.findRequiredViewAsType(source, R.id.tv_examContent, "field 'tvExamContent'", WebView.class);
    View view;
    // The view is looked up once and used for two things: cast into the field, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_checkFile, "field 'tvCheckFile' and method 'onViewClicked'");
    target.tvCheckFile = Utils.castView(view, R.id.tv_checkFile, "field 'tvCheckFile'", TextView.class);
    tvCheckFileView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so
    // onViewClicked runs once for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkImage, "field 'tvCheckImage' and method 'onViewClicked'");
    target.tvCheckImage = Utils.castView(view, R.id.tv_checkImage, "field 'tvCheckImage'", TextView.class);
    tvCheckImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", LinearLayout.class);
    // The update button gets the same debounced routing as the other clickable views.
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
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_myAnswer, "field 'tvMyAnswer'", TextView.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_rightAnswer, "field 'tvRightAnswer'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ll_analyse = Utils.findRequiredViewAsType(source, R.id.ll_analyse, "field 'll_analyse'", LinearLayout.class);
    target.tvAnalyse = Utils.findRequiredViewAsType(source, R.id.tv_analyse, "field 'tvAnalyse'", WebView.class);
    // The analysis-file view is the fourth and last clickable view. Its listener is removed in
    // unbind like the others.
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
    // The field is copied to a local before it is cleared. The null check makes a second unbind
    // throw instead of silently doing nothing.
    ExamGapFillingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view hierarchy is gone.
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

    // The listeners are removed so the retained views no longer reference the anonymous listeners,
    // which capture the fragment.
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
