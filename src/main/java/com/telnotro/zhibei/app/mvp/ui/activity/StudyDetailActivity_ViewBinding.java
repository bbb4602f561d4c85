/*
 * Binds a StudyDetailActivity's views and click handlers to its layout and releases them again.
 * The two-argument constructor looks up each required view by id under a root view and stores it
 * in the matching activity field. For six of those views it also keeps its own reference and
 * attaches a listener that forwards the click to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set or
 * the lookups throw. unbind may run once; it clears the activity fields and detaches the
 * listeners, and a second call throws.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.MediaPlayer;
import com.zhy.autolayout.AutoLinearLayout;

public class StudyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared and is what unbind checks.
   */
  private StudyDetailActivity target;

  /**
   * This field and the five below keep the views that received click listeners, so unbind can
   * detach those listeners without looking the views up again.
   */
  private View view2131296997;

  private View view2131296580;

  private View view2131297141;

  private View view2131297144;

  private View view2131296594;

  private View view2131296546;

  @UiThread
  public StudyDetailActivity_ViewBinding(StudyDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyDetailActivity_ViewBinding(final StudyDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first, so the same instance can be cast
    // into the activity field and also kept for listener removal.
    View view;
    // Throws if the id is missing or the view has another type, and the string names the field in
    // that error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    view2131296997 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession. All six clickable
    // views share target.onClick and pass it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageButton.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored and get no listener, so unbind only nulls their fields.
    target.toolbar_left = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbar_left'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_classes_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_classes_title_1, "field 'tv_classes_title_1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_live, "field 'tv_go_live' and method 'onClick'");
    target.tv_go_live = Utils.castView(view, R.id.tv_go_live, "field 'tv_go_live'", TextView.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_study, "field 'tv_go_study' and method 'onClick'");
    target.tv_go_study = Utils.castView(view, R.id.tv_go_study, "field 'tv_go_study'", TextView.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_classes_content_1 = Utils.findRequiredViewAsType(source, R.id.tv_classes_content_1, "field 'tv_classes_content_1'", TextView.class);
    target.tv_classes_content_2 = Utils.findRequiredViewAsType(source, R.id.tv_classes_content_2, "field 'tv_classes_content_2'", TextView.class);
    target.tv_classes_content_3 = Utils.findRequiredViewAsType(source, R.id.tv_classes_content_3, "field 'tv_classes_content_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_notes, "field 'iv_take_notes' and method 'onClick'");
    target.iv_take_notes = Utils.castView(view, R.id.iv_take_notes, "field 'iv_take_notes'", ImageButton.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attestation_des, "field 'iv_attestation_des' and method 'onClick'");
    target.iv_attestation_des = Utils.castView(view, R.id.iv_attestation_des, "field 'iv_attestation_des'", ImageButton.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups are required too, so a layout lacking any of these ids fails here,
    // after the listeners above are already attached.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.iv_answer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'iv_answer'", ImageView.class);
    target.ll_study_tv_back = Utils.findRequiredViewAsType(source, R.id.ll_study_tv_back, "field 'll_study_tv_back'", AutoLinearLayout.class);
    target.ll_study_live = Utils.findRequiredViewAsType(source, R.id.ll_study_live, "field 'll_study_live'", AutoLinearLayout.class);
    target.mediaPlayer = Utils.findRequiredViewAsType(source, R.id.view_media_player, "field 'mediaPlayer'", MediaPlayer.class);
    target.iv_media_player = Utils.findRequiredViewAsType(source, R.id.iv_media_player, "field 'iv_media_player'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target has been cleared.
    StudyDetailActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds the views, and its fields read null until it binds
    // again.
    target.mTabLayout = null;
    target.vp = null;
    target.toolbar_back = null;
    target.iv_right = null;
    target.toolbar_left = null;
    target.toolbar_title = null;
    target.tv_classes_title_1 = null;
    target.tv_go_live = null;
    target.tv_go_study = null;
    target.tv_classes_content_1 = null;
    target.tv_classes_content_2 = null;
    target.tv_classes_content_3 = null;
    target.iv_take_notes = null;
    target.iv_attestation_des = null;
    target.mEmptyLayout = null;
    target.iv_answer = null;
    target.ll_study_tv_back = null;
    target.ll_study_live = null;
    target.mediaPlayer = null;
    target.iv_media_player = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity. The view field is nulled only afterwards, because it is needed to make that call.
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
