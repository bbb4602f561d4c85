/*
 * Connects StudyFragment's view fields to the views of a layout, sends clicks on six of those
 * views to the fragment's onClick, and undoes all of it in unbind. The constructor finds each view
 * by id in source, casts it to the field's declared type and stores it on the fragment. For each
 * of the six clickable views it also keeps the view in a field of its own and installs a listener.
 * unbind is meant to follow the constructor and runs only once: it nulls the fragment's fields,
 * detaches the six listeners and drops its own references.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.app.ui.widget.RoundImageView;

public class StudyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private StudyFragment target;

  /**
   * Each of these six fields holds one clickable view, so unbind can still remove that view's
   * listener after it has nulled the fragment's own fields; all six are set in the constructor and
   * cleared in unbind.
   */
  private View view2131297091;

  private View view2131297092;

  private View view2131297093;

  private View view2131296840;

  private View view2131296841;

  private View view2131296842;

  /**
   * Runs on the UI thread because it reads views and changes them. If source has no view with a
   * listed id, or the view there has the wrong type, the lookup throws with a message built from
   * the description string, so the layout must contain every view listed here.
   */
  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view takes two steps: findRequiredView returns a plain View that can be kept for
    // unbind and given a listener, and castView then narrows it to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_column_1_more, "field 'tv_column_1_more' and method 'onClick'");
    target.tv_column_1_more = Utils.castView(view, R.id.tv_column_1_more, "field 'tv_column_1_more'", TextView.class);
    view2131297091 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Every listener here calls the same target.onClick, so onClick has to tell the views apart by
    // v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_2_more, "field 'tv_column_2_more' and method 'onClick'");
    target.tv_column_2_more = Utils.castView(view, R.id.tv_column_2_more, "field 'tv_column_2_more'", TextView.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_3_more, "field 'tv_column_3_more' and method 'onClick'");
    target.tv_column_3_more = Utils.castView(view, R.id.tv_column_3_more, "field 'tv_column_3_more'", TextView.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views need no listener, so findRequiredViewAsType finds and casts each one in a
    // single call and no extra reference is kept.
    target.tv_study_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_title_1, "field 'tv_study_title_1'", TextView.class);
    target.tv_study_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_time_1, "field 'tv_study_time_1'", TextView.class);
    target.tv_study_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_study_title_2, "field 'tv_study_title_2'", TextView.class);
    target.tv_study_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_study_time_2, "field 'tv_study_time_2'", TextView.class);
    target.tv_study_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_study_title_3, "field 'tv_study_title_3'", TextView.class);
    target.tv_study_attestation_title = Utils.findRequiredViewAsType(source, R.id.tv_study_attestation_title, "field 'tv_study_attestation_title'", TextView.class);
    target.tv_study_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_study_time_3, "field 'tv_study_time_3'", TextView.class);
    target.tv_study_progress_3 = Utils.findRequiredViewAsType(source, R.id.tv_study_progress_3, "field 'tv_study_progress_3'", TextView.class);
    target.tv_study_live_time = Utils.findRequiredViewAsType(source, R.id.tv_study_live_time, "field 'tv_study_live_time'", TextView.class);
    target.tv_study_type_state_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_type_state_1, "field 'tv_study_type_state_1'", TextView.class);
    target.tv_study_type_state_2 = Utils.findRequiredViewAsType(source, R.id.tv_study_type_state_2, "field 'tv_study_type_state_2'", TextView.class);
    target.tv_study_type_state_3 = Utils.findRequiredViewAsType(source, R.id.tv_study_type_state_3, "field 'tv_study_type_state_3'", TextView.class);
    target.tv_study_progress_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_progress_1, "field 'tv_study_progress_1'", TextView.class);
    target.tv_study_progress_2 = Utils.findRequiredViewAsType(source, R.id.tv_study_progress_2, "field 'tv_study_progress_2'", TextView.class);
    target.tv_study_attestation_1 = Utils.findRequiredViewAsType(source, R.id.tv_study_attestation_1, "field 'tv_study_attestation_1'", TextView.class);
    target.tv_study_attestation_2 = Utils.findRequiredViewAsType(source, R.id.tv_study_attestation_2, "field 'tv_study_attestation_2'", TextView.class);
    target.tv_study_attestation_3 = Utils.findRequiredViewAsType(source, R.id.tv_study_attestation_3, "field 'tv_study_attestation_3'", TextView.class);
    target.tv_study_attestation_4 = Utils.findRequiredViewAsType(source, R.id.tv_study_attestation_4, "field 'tv_study_attestation_4'", TextView.class);
    target.tv_study_live_state = Utils.findRequiredViewAsType(source, R.id.tv_study_live_state, "field 'tv_study_live_state'", TextView.class);
    target.iv_study_img_1 = Utils.findRequiredViewAsType(source, R.id.iv_study_img_1, "field 'iv_study_img_1'", RoundImageView.class);
    target.iv_study_img_2 = Utils.findRequiredViewAsType(source, R.id.iv_study_img_2, "field 'iv_study_img_2'", RoundImageView.class);
    target.iv_study_img_3 = Utils.findRequiredViewAsType(source, R.id.iv_study_img_3, "field 'iv_study_img_3'", RoundImageView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.ll_study_column_1 = Utils.findRequiredViewAsType(source, R.id.ll_study_column_1, "field 'll_study_column_1'", LinearLayout.class);
    target.ll_study_column_2 = Utils.findRequiredViewAsType(source, R.id.ll_study_column_2, "field 'll_study_column_2'", LinearLayout.class);
    target.ll_study_column_3 = Utils.findRequiredViewAsType(source, R.id.ll_study_column_3, "field 'll_study_column_3'", LinearLayout.class);
    // The three rl_study_column containers use the same clickable pattern as the tv_column_more
    // views above, so six views in total feed onClick.
    view = Utils.findRequiredView(source, R.id.rl_study_column_1, "field 'rl_study_column_1' and method 'onClick'");
    target.rl_study_column_1 = Utils.castView(view, R.id.rl_study_column_1, "field 'rl_study_column_1'", RelativeLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study_column_2, "field 'rl_study_column_2' and method 'onClick'");
    target.rl_study_column_2 = Utils.castView(view, R.id.rl_study_column_2, "field 'rl_study_column_2'", RelativeLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study_column_3, "field 'rl_study_column_3' and method 'onClick'");
    target.rl_study_column_3 = Utils.castView(view, R.id.rl_study_column_3, "field 'rl_study_column_3'", RelativeLayout.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment itself
    // lives on, and any later use of these fields fails fast instead of touching stale views.
    target.tv_column_1_more = null;
    target.tv_column_2_more = null;
    target.tv_column_3_more = null;
    target.tv_study_title_1 = null;
    target.tv_study_time_1 = null;
    target.tv_study_title_2 = null;
    target.tv_study_time_2 = null;
    target.tv_study_title_3 = null;
    target.tv_study_attestation_title = null;
    target.tv_study_time_3 = null;
    target.tv_study_progress_3 = null;
    target.tv_study_live_time = null;
    target.tv_study_type_state_1 = null;
    target.tv_study_type_state_2 = null;
    target.tv_study_type_state_3 = null;
    target.tv_study_progress_1 = null;
    target.tv_study_progress_2 = null;
    target.tv_study_attestation_1 = null;
    target.tv_study_attestation_2 = null;
    target.tv_study_attestation_3 = null;
    target.tv_study_attestation_4 = null;
    target.tv_study_live_state = null;
    target.iv_study_img_1 = null;
    target.iv_study_img_2 = null;
    target.iv_study_img_3 = null;
    target.refreshView = null;
    target.mEmptyLayout = null;
    target.ll_study_column_1 = null;
    target.ll_study_column_2 = null;
    target.ll_study_column_3 = null;
    target.rl_study_column_1 = null;
    target.rl_study_column_2 = null;
    target.rl_study_column_3 = null;

    // Each listener captured the fragment, so removing it cuts the link from the views back to the
    // fragment; the view fields are then nulled so this binding holds no views either.
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
