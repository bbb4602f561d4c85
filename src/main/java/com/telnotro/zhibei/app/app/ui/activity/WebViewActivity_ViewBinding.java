/*
 * Binds six WebViewActivity fields to their views by id and nulls all six on unbind, so the
 * activity no longer holds those views afterward.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Delegates with the decor view as the search root, which covers every view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // v_line is looked up as a plain View, so unlike the other five fields its type is not
    // checked.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.rl_webview = Utils.findRequiredViewAsType(source, R.id.rl_webview, "field 'rl_webview'", RelativeLayout.class);
    target.layout_share = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    target.iv_user_share_img = Utils.findRequiredViewAsType(source, R.id.iv_user_share_img, "field 'iv_user_share_img'", ImageView.class);
    target.tv_user_share_id = Utils.findRequiredViewAsType(source, R.id.tv_user_share_id, "field 'tv_user_share_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Once the first unbind has run, target is null, so unbinding a second time throws
    // IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.v_line = null;
    target.rl_webview = null;
    target.layout_share = null;
    target.iv_user_share_img = null;
    target.tv_user_share_id = null;
  }
}
