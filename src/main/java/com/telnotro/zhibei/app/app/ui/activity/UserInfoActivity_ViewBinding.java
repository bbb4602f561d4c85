/*
 * Links UserInfoActivity's @BindView fields and its row click handler to the views of a layout.
 * The constructor looks up each id in the source view, casts it into the matching activity field,
 * and gives the five clickable rows a debouncing listener that forwards to target.onClick. It
 * keeps those row views in its own fields so that unbind can clear their listeners after it nulls
 * the activity's fields.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses a null value to detect a second
   * call.
   */
  private UserInfoActivity target;

  /**
   * These view fields are kept only so unbind can remove the click listeners.
   */
  private View viewNickName;

  private View viewUserInfoHeader;

  private View viewEditPassword;

  private View viewPhoneNum;

  /**
   * The real-name row has no field in the activity, so this is the only reference to it.
   */
  private View viewRealNameAttestation;

  /**
   * Uses the window's decor view as the root, so each id is searched for across the whole activity
   * layout.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is not in source, naming the quoted field or method
    // in the error. The cast helpers throw if the view has a different type.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_user_nick_name, "field 'rl_user_nick_name' and method 'onClick'");
    target.rl_user_nick_name = Utils.castView(view, R.id.rl_user_nick_name, "field 'rl_user_nick_name'", AutoRelativeLayout.class);
    viewNickName = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap does
    // not open a page twice. doClick passes the view on, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_info_header, "field 'rl_user_info_header' and method 'onClick'");
    target.rl_user_info_header = Utils.castView(view, R.id.rl_user_info_header, "field 'rl_user_info_header'", AutoRelativeLayout.class);
    viewUserInfoHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_edit_password, "field 'rl_user_edit_password' and method 'onClick'");
    target.rl_user_edit_password = Utils.castView(view, R.id.rl_user_edit_password, "field 'rl_user_edit_password'", AutoRelativeLayout.class);
    viewEditPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_phone_num, "field 'rl_user_phone_num' and method 'onClick'");
    target.rl_user_phone_num = Utils.castView(view, R.id.rl_user_phone_num, "field 'rl_user_phone_num'", AutoRelativeLayout.class);
    viewPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_user_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_num, "field 'tv_user_phone_num'", TextView.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tv_user_sex'", TextView.class);
    target.tv_user_birthday = Utils.findRequiredViewAsType(source, R.id.tv_user_birthday, "field 'tv_user_birthday'", TextView.class);
    target.tv_user_email = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tv_user_email'", TextView.class);
    target.tv_user_wechat = Utils.findRequiredViewAsType(source, R.id.tv_user_wechat, "field 'tv_user_wechat'", TextView.class);
    target.tv_user_address = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tv_user_address'", TextView.class);
    target.tv_user_attestation = Utils.findRequiredViewAsType(source, R.id.tv_user_attestation, "field 'tv_user_attestation'", TextView.class);
    target.iv_user_heard = Utils.findRequiredViewAsType(source, R.id.iv_user_heard, "field 'iv_user_heard'", CircleImageView.class);
    // This row is looked up only to attach its listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_user_real_name_attestation, "method 'onClick'");
    viewRealNameAttestation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first so the binding no longer refers to the activity.
    this.target = null;

    target.ll_content = null;
    target.rl_user_nick_name = null;
    target.rl_user_info_header = null;
    target.rl_user_edit_password = null;
    target.rl_user_phone_num = null;
    target.tv_user_nick_name = null;
    target.tv_user_phone_num = null;
    target.tv_user_sex = null;
    target.tv_user_birthday = null;
    target.tv_user_email = null;
    target.tv_user_wechat = null;
    target.tv_user_address = null;
    target.tv_user_attestation = null;
    target.iv_user_heard = null;

    // Removes the listeners so a later tap cannot call onClick on an activity whose view fields
    // are now null.
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewUserInfoHeader.setOnClickListener(null);
    viewUserInfoHeader = null;
    viewEditPassword.setOnClickListener(null);
    viewEditPassword = null;
    viewPhoneNum.setOnClickListener(null);
    viewPhoneNum = null;
    viewRealNameAttestation.setOnClickListener(null);
    viewRealNameAttestation = null;
  }
}
