/*
 * The constructor looks up each view by id in source, casts it to TextView and stores it in the
 * target fragment's fields. The seven clickable views also get a DebouncingOnClickListener and are
 * kept in this object's own fields, so that unbind can still detach their listeners after it has
 * cleared the target's fields. unbind runs once; a second call throws.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

/**
 * Binds ExamReviewMultipleChoiceFragment's views and routes the clicks of the file, image, option
 * content and update views to onViewClicked. Every view is required.
 */
public class ExamReviewMultipleChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as cleared.
   */
  private ExamReviewMultipleChoiceFragment target;

  /**
   * These copies exist because unbind nulls the target's fields before it removes the listeners.
   */
  private View tvCheckFileView;

  private View tvCheckImageView;

  private View tvAContentView;

  private View tvBContentView;

  private View tvCContentView;

  private View tvDContentView;

  private View tvUpdateView;

  @UiThread
  public ExamReviewMultipleChoiceFragment_ViewBinding(final ExamReviewMultipleChoiceFragment target, View source) {
    this.target = target;

    View view;
    target.tvExamContent = Utils.findRequiredViewAsType(source, R.id.tv_exam_content, "field 'tvExamContent'", TextView.class);
    // Lookup and cast are separate steps so that the raw view can be kept for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_check_file, "field 'tvCheckFile' and method 'onViewClicked'");
    target.tvCheckFile = Utils.castView(view, R.id.tv_check_file, "field 'tvCheckFile'", TextView.class);
    tvCheckFileView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicking
    // after the first one, so a fast double tap calls onViewClicked once.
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
    // The letter labels are bound without listeners; only the option content views take clicks.
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_a_content, "field 'tvAContent' and method 'onViewClicked'");
    target.tvAContent = Utils.castView(view, R.id.tv_a_content, "field 'tvAContent'", TextView.class);
    tvAContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_b_content, "field 'tvBContent' and method 'onViewClicked'");
    target.tvBContent = Utils.castView(view, R.id.tv_b_content, "field 'tvBContent'", TextView.class);
    tvBContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_c_content, "field 'tvCContent' and method 'onViewClicked'");
    target.tvCContent = Utils.castView(view, R.id.tv_c_content, "field 'tvCContent'", TextView.class);
    tvCContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_d_content, "field 'tvDContent' and method 'onViewClicked'");
    target.tvDContent = Utils.castView(view, R.id.tv_d_content, "field 'tvDContent'", TextView.class);
    tvDContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update view goes through the same onViewClicked as the file, image and option views.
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
    ExamReviewMultipleChoiceFragment target = this.target;
    // unbind must be called only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that belong to the destroyed
    // layout.
    target.tvExamContent = null;
    target.tvCheckFile = null;
    target.tvCheckImage = null;
    target.tvA = null;
    target.tvAContent = null;
    target.tvB = null;
    target.tvBContent = null;
    target.tvC = null;
    target.tvCContent = null;
    target.tvD = null;
    target.tvDContent = null;
    target.tvUpdate = null;

    // Removing each listener breaks the view's link to the anonymous listener, which still refers
    // to the fragment.
    tvCheckFileView.setOnClickListener(null);
    tvCheckFileView = null;
    tvCheckImageView.setOnClickListener(null);
    tvCheckImageView = null;
    tvAContentView.setOnClickListener(null);
    tvAContentView = null;
    tvBContentView.setOnClickListener(null);
    tvBContentView = null;
    tvCContentView.setOnClickListener(null);
    tvCContentView = null;
    tvDContentView.setOnClickListener(null);
    tvDContentView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
