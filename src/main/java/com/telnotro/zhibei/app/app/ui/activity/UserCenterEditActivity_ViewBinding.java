/*
 * Binds the views of an UserCenterEditActivity layout to the activity's fields and routes clicks
 * on fifteen of them to the activity's single onClick method. The constructor looks up every view
 * by resource id under one source view and casts it to the type of the matching activity field,
 * failing if a required view is absent. For each clickable view the binding also keeps its own
 * reference in a private field, so unbind can detach the listener after the activity's fields have
 * been nulled. Construct once on the UI thread, then call unbind exactly once; a second unbind
 * throws.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Owns the link between one activity instance and its views from construction until unbind, and
 * uses a null target as the sign that unbinding already happened.
 */
public class UserCenterEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first and treats null as "already
   * cleared".
   */
  private UserCenterEditActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept here because unbind
   * clears the activity's copies before it removes the listeners.
   */
  private View view2131296510;

  private View view2131296514;

  private View view2131296515;

  private View view2131296508;

  private View view2131296509;

  private View view2131296512;

  private View view2131296513;

  private View view2131296506;

  private View view2131296507;

  private View view2131296581;

  private View view2131296582;

  private View view2131297202;

  private View view2131297203;

  private View view2131296971;

  private View view2131296962;

  @UiThread
  public UserCenterEditActivity_ViewBinding(UserCenterEditActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterEditActivity_ViewBinding(final UserCenterEditActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field assignment and a click
    // listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; the quoted text only feeds
    // the error message that names the field when the view is missing or of the wrong type.
    target.rl_user_edit_nick_name = Utils.findRequiredViewAsType(source, R.id.rl_edit_nick_name, "field 'rl_user_edit_nick_name'", AutoRelativeLayout.class);
    target.ll_user_edit_phone_num = Utils.findRequiredViewAsType(source, R.id.ll_user_edit_phone_num, "field 'll_user_edit_phone_num'", AutoLinearLayout.class);
    target.ll_user_edit_phone_num_old = Utils.findRequiredViewAsType(source, R.id.ll_user_edit_phone_num_old, "field 'll_user_edit_phone_num_old'", AutoLinearLayout.class);
    target.ll_user_edit_password = Utils.findRequiredViewAsType(source, R.id.ll_user_edit_password, "field 'll_user_edit_password'", AutoLinearLayout.class);
    target.ll_user_edit_address = Utils.findRequiredViewAsType(source, R.id.ll_user_edit_address, "field 'll_user_edit_address'", AutoLinearLayout.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_phone_num_old = Utils.findRequiredViewAsType(source, R.id.et_phone_num_old, "field 'et_phone_num_old'", TextView.class);
    target.et_user_old_password = Utils.findRequiredViewAsType(source, R.id.et_user_old_password, "field 'et_user_old_password'", EditText.class);
    target.et_user_new_password = Utils.findRequiredViewAsType(source, R.id.et_user_new_password, "field 'et_user_new_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_code_old = Utils.findRequiredViewAsType(source, R.id.et_code_old, "field 'et_code_old'", EditText.class);
    // Lookup and cast are split here because the same view goes into the activity field, the
    // binding's own field and the listener setup; the message also names the onClick method so a
    // failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.ib_delete_nick_name, "field 'ib_delete_nick_name' and method 'onClick'");
    target.ib_delete_nick_name = Utils.castView(view, R.id.ib_delete_nick_name, "field 'ib_delete_nick_name'", ImageButton.class);
    // Stored before the listener is attached so unbind can later reach exactly the view that holds
    // it.
    view2131296510 = view;
    // DebouncingOnClickListener forwards a click to doClick only when no other debounced click is
    // still pending, so near-simultaneous taps on any of these bound views deliver just the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick(v), so the activity has to tell the source
        // apart from the passed view, for example by its id; the anonymous listener also holds the
        // activity through the captured target.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_phone_delete, "field 'ib_phone_delete' and method 'onClick'");
    target.ib_phone_delete = Utils.castView(view, R.id.ib_phone_delete, "field 'ib_phone_delete'", ImageButton.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_phone_delete_old, "field 'ib_phone_delete_old' and method 'onClick'");
    target.ib_phone_delete_old = Utils.castView(view, R.id.ib_phone_delete_old, "field 'ib_phone_delete_old'", ImageButton.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_code_delete, "field 'ib_code_delete' and method 'onClick'");
    target.ib_code_delete = Utils.castView(view, R.id.ib_code_delete, "field 'ib_code_delete'", ImageButton.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_code_delete_old, "field 'ib_code_delete_old' and method 'onClick'");
    target.ib_code_delete_old = Utils.castView(view, R.id.ib_code_delete_old, "field 'ib_code_delete_old'", ImageButton.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_new_password, "field 'ib_new_password' and method 'onClick'");
    target.ib_new_password = Utils.castView(view, R.id.ib_new_password, "field 'ib_new_password'", ImageButton.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_old_password, "field 'ib_old_password' and method 'onClick'");
    target.ib_old_password = Utils.castView(view, R.id.ib_old_password, "field 'ib_old_password'", ImageButton.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_address_name, "field 'ib_address_name' and method 'onClick'");
    target.ib_address_name = Utils.castView(view, R.id.ib_address_name, "field 'ib_address_name'", ImageButton.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_address_phone, "field 'ib_address_phone' and method 'onClick'");
    target.ib_address_phone = Utils.castView(view, R.id.ib_address_phone, "field 'ib_address_phone'", ImageButton.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_see_password_1, "field 'iv_see_password_1' and method 'onClick'");
    target.iv_see_password_1 = Utils.castView(view, R.id.iv_see_password_1, "field 'iv_see_password_1'", ImageView.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_see_password_2, "field 'iv_see_password_2' and method 'onClick'");
    target.iv_see_password_2 = Utils.castView(view, R.id.iv_see_password_2, "field 'iv_see_password_2'", ImageView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The code-request text views are clickable, unlike the plain text fields bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'tv_register_code' and method 'onClick'");
    target.tv_register_code = Utils.castView(view, R.id.tv_register_code, "field 'tv_register_code'", TextView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_code_old, "field 'tv_register_code_old' and method 'onClick'");
    target.tv_register_code_old = Utils.castView(view, R.id.tv_register_code_old, "field 'tv_register_code_old'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four fields need no listener, so they take the single lookup-and-cast path; if any
    // earlier lookup throws, these assignments never run and the activity is left only partly
    // bound.
    target.et_user_phone_num = Utils.findRequiredViewAsType(source, R.id.et_user_phone_num, "field 'et_user_phone_num'", EditText.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_user_address = Utils.findRequiredViewAsType(source, R.id.et_user_address, "field 'et_user_address'", EditText.class);
    target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
    // text_next and text_commit share onClick with the image buttons, so one handler serves both
    // navigation and submission.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'text_next' and method 'onClick'");
    target.text_next = Utils.castView(view, R.id.text_next, "field 'text_next'", TextView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'text_commit' and method 'onClick'");
    target.text_commit = Utils.castView(view, R.id.text_commit, "field 'text_commit'", TextView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, unlike text_commit, so clicks on it reach no handler through this
    // binding.
    target.text_commit_password = Utils.findRequiredViewAsType(source, R.id.text_commit_password, "field 'text_commit_password'", TextView.class);
  }

  /**
   * CallSuper requires any subclass override to call this version, otherwise the fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing so the rest of the method can still reach the activity
    // after this.target is nulled.
    UserCenterEditActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of returning silently, which makes a
    // double call visible at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, the next unbind still reports
    // the bindings as cleared.
    this.target = null;

    // Drops all thirty-one view references from the activity so its fields no longer point at
    // views that may be discarded.
    target.rl_user_edit_nick_name = null;
    target.ll_user_edit_phone_num = null;
    target.ll_user_edit_phone_num_old = null;
    target.ll_user_edit_password = null;
    target.ll_user_edit_address = null;
    target.et_phone_num = null;
    target.et_phone_num_old = null;
    target.et_user_old_password = null;
    target.et_user_new_password = null;
    target.et_code = null;
    target.et_code_old = null;
    target.ib_delete_nick_name = null;
    target.ib_phone_delete = null;
    target.ib_phone_delete_old = null;
    target.ib_code_delete = null;
    target.ib_code_delete_old = null;
    target.ib_new_password = null;
    target.ib_old_password = null;
    target.ib_address_name = null;
    target.ib_address_phone = null;
    target.iv_see_password_1 = null;
    target.iv_see_password_2 = null;
    target.tv_register_code = null;
    target.tv_register_code_old = null;
    target.et_user_phone_num = null;
    target.et_user_name = null;
    target.et_user_address = null;
    target.et_nick_name = null;
    target.text_next = null;
    target.text_commit = null;
    target.text_commit_password = null;

    // Listeners are removed through the binding's own copies because the activity fields are
    // already null; removing them breaks the path from each view back to the activity through the
    // listener's captured target.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296962.setOnClickListener(null);
    // After this last pair both the activity fields and the listener views are cleared, and the
    // binding cannot be reused because target stays null.
    view2131296962 = null;
  }
}
