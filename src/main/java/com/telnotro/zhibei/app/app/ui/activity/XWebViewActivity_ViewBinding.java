/*
 * Binds XWebViewActivity's xWalkWebView field to the view with id xWalkWebView and nulls it on
 * unbind.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

import org.xwalk.core.XWalkView;

public class XWebViewActivity_ViewBinding implements Unbinder {
  private XWebViewActivity target;

  @UiThread
  public XWebViewActivity_ViewBinding(XWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XWebViewActivity_ViewBinding(XWebViewActivity target, View source) {
    this.target = target;

    // Throws when the layout has no such id or the view is not an XWalkView, so while the activity
    // is bound the field is never null.
    target.xWalkWebView = Utils.findRequiredViewAsType(source, R.id.xWalkWebView, "field 'xWalkWebView'", XWalkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run a second time.
    this.target = null;

    target.xWalkWebView = null;
  }
}
