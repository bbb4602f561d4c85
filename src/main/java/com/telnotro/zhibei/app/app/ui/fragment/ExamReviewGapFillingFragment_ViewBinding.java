/*
 * Binds the views of the gap-filling review screen to fields of ExamReviewGapFillingFragment and
 * routes three of its views' clicks to onViewClicked. The constructor fills the question text, two
 * answer boxes and three clickable views. unbind nulls them and removes the listeners. A second
 * unbind throws.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class ExamReviewGapFillingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the fields. Nulling it in unbind marks this binding as used up.
   */
  private ExamReviewGapFillingFragment target;

  /**
   * The click-bound views are held separately so their listeners can be removed during unbind.
   */
  private View tvCheckFileView;
  private View tvCheckImageView;
  private View tvUpdateView;

  /**
   * Runs on the UI thread against the fragment's layout root. A missing or wrongly typed view
   * throws at once.
   */
  @UiThread
  public ExamReviewGapFillingFragment_ViewBinding(final ExamReviewGapFillingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvExamContent = Utils.findRequiredViewAsType(source, R.id.tv_exam_content, "field 'tvExamContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_file, "field 'tvCheckFile' and method 'onViewClicked'");
    target.tvCheckFile = Utils.castView(view, R.id.tv_check_file, "field 'tvCheckFile'", TextView.class);
    tvCheckFileView = view;
    // A repeated click arriving before the previous one has been dispatched is ignored. The
    // fragment's switch on the view id picks the action.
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
    // The answer boxes are bound only as fields, with no listeners, so unbind has nothing to
    // detach for them.
    target.etAnswer1 = Utils.findRequiredViewAsType(source, R.id.et_answer_1, "field 'etAnswer1'", EditText.class);
    target.etAnswer2 = Utils.findRequiredViewAsType(source, R.id.et_answer_2, "field 'etAnswer2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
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
    ExamReviewGapFillingFragment target = this.target;
    // Fails on a second call instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamContent = null;
    target.tvCheckFile = null;
    target.tvCheckImage = null;
    target.etAnswer1 = null;
    target.etAnswer2 = null;
    target.tvUpdate = null;

    // Detaching the listeners stops these views from calling back into the fragment after
    // unbinding.
    tvCheckFileView.setOnClickListener(null);
    tvCheckFileView = null;
    tvCheckImageView.setOnClickListener(null);
    tvCheckImageView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
