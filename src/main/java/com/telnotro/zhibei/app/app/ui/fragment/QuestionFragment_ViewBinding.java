/*
 * Binds a QuestionFragment's view fields to views found under a root view, and sends clicks on the
 * ask and reply filter views to the fragment's single onClick. The constructor does all lookups
 * and listener setup at once, and unbind reverses both steps. Each instance can be unbound only
 * once, because the target reference also records whether the bindings are still live.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as already cleared.
   */
  private QuestionFragment target;

  /**
   * Kept apart from the target's fields so that unbind can still reach these views to remove their
   * listeners after the fields are nulled.
   */
  private View tvScreenAskView;
  private View tvScreenReplyView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    target.tv_answer_count = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tv_answer_count'", TextView.class);
    // One lookup serves both the field and the click listener, and Utils.findRequiredView throws
    // if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_screen_ask, "field 'tv_screen_ask' and method 'onClick'");
    target.tv_screen_ask = Utils.castView(view, R.id.tv_screen_ask, "field 'tv_screen_ask'", TextView.class);
    tvScreenAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method, so onClick must tell them apart, for example by view
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_reply, "field 'tv_screen_reply' and method 'onClick'");
    target.tv_screen_reply = Utils.castView(view, R.id.tv_screen_reply, "field 'tv_screen_reply'", TextView.class);
    tvScreenReplyView = view;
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
    QuestionFragment target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshview = null;
    target.recyclerView = null;
    target.layout_empty = null;
    target.tv_answer_count = null;
    target.tv_screen_ask = null;
    target.tv_screen_reply = null;

    // Removing the listener drops its reference to the fragment from views that may outlive the
    // binding.
    tvScreenAskView.setOnClickListener(null);
    tvScreenAskView = null;
    tvScreenReplyView.setOnClickListener(null);
    tvScreenReplyView = null;
  }
}
