/*
 * Binds the views of the class-introduction layout to the fields of ClassesIntroduceFragment, and
 * later releases them. The constructor looks up each view by id under the given root and writes it
 * into the target's field. unbind() later nulls the same fields so the fragment no longer
 * references those views. The two calls must pair up: bind once, then unbind once.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;

public class ClassesIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between binding and unbind; a null value here means the bindings have
   * already been cleared.
   */
  private ClassesIntroduceFragment target;

  @UiThread
  public ClassesIntroduceFragment_ViewBinding(ClassesIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout, ButterKnife throws, and the
    // quoted description names the field in the message; the AsType variant also checks the view's
    // class before casting.
    target.tv_classes_title = Utils.findRequiredViewAsType(source, R.id.tv_classes_title, "field 'tv_classes_title'", TextView.class);
    target.tv_classes_msg = Utils.findRequiredViewAsType(source, R.id.tv_classes_msg, "field 'tv_classes_msg'", TextView.class);
    target.tv_classes_price = Utils.findRequiredViewAsType(source, R.id.tv_classes_price, "field 'tv_classes_price'", TextView.class);
    target.tv_classes_old_price = Utils.findRequiredViewAsType(source, R.id.tv_classes_old_price, "field 'tv_classes_old_price'", TextView.class);
    // The two separator lines are bound as plain View, so no class check or cast applies to them.
    target.v_line_organization = Utils.findRequiredView(source, R.id.v_line_organization, "field 'v_line_organization'");
    target.v_line_certificate = Utils.findRequiredView(source, R.id.v_line_certificate, "field 'v_line_certificate'");
    target.rl_organization = Utils.findRequiredViewAsType(source, R.id.rl_organization, "field 'rl_organization'", RelativeLayout.class);
    target.tv_certificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tv_certificate'", TextView.class);
    target.tv_organization_name = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tv_organization_name'", TextView.class);
    target.tv_organization_des = Utils.findRequiredViewAsType(source, R.id.tv_organization_des, "field 'tv_organization_des'", TextView.class);
    target.tv_certificate_des = Utils.findRequiredViewAsType(source, R.id.tv_certificate_des, "field 'tv_certificate_des'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.iv_my_person = Utils.findRequiredViewAsType(source, R.id.iv_my_person, "field 'iv_my_person'", CircleImageView.class);
    target.webView_classes = Utils.findRequiredViewAsType(source, R.id.webView_classes, "field 'webView_classes'", WebView.class);
    target.webView_teacher = Utils.findRequiredViewAsType(source, R.id.webView_teacher, "field 'webView_teacher'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then clearing the field makes a second unbind() hit the null check
    // and throw, rather than silently clearing again.
    ClassesIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, including both WebViews, so the fragment drops its
    // references to the released view tree.
    target.tv_classes_title = null;
    target.tv_classes_msg = null;
    target.tv_classes_price = null;
    target.tv_classes_old_price = null;
    target.v_line_organization = null;
    target.v_line_certificate = null;
    target.rl_organization = null;
    target.tv_certificate = null;
    target.tv_organization_name = null;
    target.tv_organization_des = null;
    target.tv_certificate_des = null;
    target.tv_share = null;
    target.iv_my_person = null;
    target.webView_classes = null;
    target.webView_teacher = null;
  }
}
