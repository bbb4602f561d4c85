/*
 * Binds ShareWebViewActivity's WebView field to the view with id wdv_share_web_view, failing if
 * that view is missing or is not a WebView. unbind clears the field again.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class ShareWebViewActivity_ViewBinding implements Unbinder {
  private ShareWebViewActivity target;

  @UiThread
  public ShareWebViewActivity_ViewBinding(ShareWebViewActivity target) {
    // With no explicit root, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWebViewActivity_ViewBinding(ShareWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wdv_share_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWebViewActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
