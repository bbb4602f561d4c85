/*
 * Looks up each view by id in the source view and stores it in the activity's fields. The six
 * clickable views get a DebouncingOnClickListener that passes the clicked view to onViewClicked.
 * Those six views are also kept here, so unbind can detach their listeners. unbind clears every
 * activity field and listener; calling it a second time throws.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

/**
 * Binds RealNameAttestationActivity's views and routes the toolbar buttons and the two photo
 * pickers' clicks to onViewClicked. Every view is required.
 */
public class RealNameAttestationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private RealNameAttestationActivity target;

  /**
   * Kept, like the other View fields, only so unbind can remove its click listener.
   */
  private View toolbarLeftView;

  private View toolbarRightView;

  private View tvNewPhotoIdcardView;

  private View llTakePhotoIdcardView;

  private View tvNewPhotoUserView;

  private View llTakePhotoUserView;

  @UiThread
  public RealNameAttestationActivity_ViewBinding(RealNameAttestationActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAttestationActivity_ViewBinding(final RealNameAttestationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text is used in that
    // error.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    // castView fails when the found view is not the expected type; toolbar_right here must be a
    // TextView.
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    // The debouncing listener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the six sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // The id-card photo can be picked from two views, this text and the layout below. Both lead to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_new_photo_idcard, "field 'tvNewPhotoIdcard' and method 'onViewClicked'");
    target.tvNewPhotoIdcard = Utils.castView(view, R.id.tv_new_photo_idcard, "field 'tvNewPhotoIdcard'", TextView.class);
    tvNewPhotoIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhotoIdcard = Utils.findRequiredViewAsType(source, R.id.iv_photo_idcard, "field 'ivPhotoIdcard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_take_photo_idcard, "field 'llTakePhotoIdcard' and method 'onViewClicked'");
    target.llTakePhotoIdcard = Utils.castView(view, R.id.ll_take_photo_idcard, "field 'llTakePhotoIdcard'", LinearLayout.class);
    llTakePhotoIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user photo has the same two entry points as the id-card photo.
    view = Utils.findRequiredView(source, R.id.tv_new_photo_user, "field 'tvNewPhotoUser' and method 'onViewClicked'");
    target.tvNewPhotoUser = Utils.castView(view, R.id.tv_new_photo_user, "field 'tvNewPhotoUser'", TextView.class);
    tvNewPhotoUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhotoUser = Utils.findRequiredViewAsType(source, R.id.iv_photo_user, "field 'ivPhotoUser'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_take_photo_user, "field 'llTakePhotoUser' and method 'onViewClicked'");
    target.llTakePhotoUser = Utils.castView(view, R.id.ll_take_photo_user, "field 'llTakePhotoUser'", LinearLayout.class);
    llTakePhotoUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only show status, failure reason and labels, so none of them gets a
    // listener.
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatusText'", TextView.class);
    target.llRealNameStatus = Utils.findRequiredViewAsType(source, R.id.ll_real_name_status, "field 'llRealNameStatus'", LinearLayout.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.rlRealNameFail = Utils.findRequiredViewAsType(source, R.id.rl_real_name_fail, "field 'rlRealNameFail'", RelativeLayout.class);
    target.tvIdCardPhotoLabel = Utils.findRequiredViewAsType(source, R.id.tv_idCardPhoto_label, "field 'tvIdCardPhotoLabel'", TextView.class);
    target.tvPeoplePhotoLabel = Utils.findRequiredViewAsType(source, R.id.tv_peoplePhoto_label, "field 'tvPeoplePhotoLabel'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAttestationActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any repeat call hits the guard above.
    this.target = null;

    // Dropping the view references lets the activity stop holding its views after unbind.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.etRealName = null;
    target.etIdcard = null;
    target.tvNewPhotoIdcard = null;
    target.ivPhotoIdcard = null;
    target.llTakePhotoIdcard = null;
    target.tvNewPhotoUser = null;
    target.ivPhotoUser = null;
    target.llTakePhotoUser = null;
    target.ivStatusIcon = null;
    target.tvStatusText = null;
    target.llRealNameStatus = null;
    target.tvFailReason = null;
    target.rlRealNameFail = null;
    target.tvIdCardPhotoLabel = null;
    target.tvPeoplePhotoLabel = null;
    target.ll_container = null;
    target.layout_empty = null;

    // Each listener captures target, so it is removed from its view before the stored view is
    // dropped.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvNewPhotoIdcardView.setOnClickListener(null);
    tvNewPhotoIdcardView = null;
    llTakePhotoIdcardView.setOnClickListener(null);
    llTakePhotoIdcardView = null;
    tvNewPhotoUserView.setOnClickListener(null);
    tvNewPhotoUserView = null;
    llTakePhotoUserView.setOnClickListener(null);
    llTakePhotoUserView = null;
  }
}
