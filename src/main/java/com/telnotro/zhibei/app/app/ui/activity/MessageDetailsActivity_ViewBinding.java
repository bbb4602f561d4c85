/*
 * Binds MessageDetailsActivity's two text views, for the message body and its date, found under a
 * root view that defaults to the window's decor view, and clears them again in unbind.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    target.tv_msg_des = Utils.findRequiredViewAsType(source, R.id.tv_msg_des, "field 'tv_msg_des'", TextView.class);
    target.tv_msg_date = Utils.findRequiredViewAsType(source, R.id.tv_msg_date, "field 'tv_msg_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg_des = null;
    target.tv_msg_date = null;
  }
}
