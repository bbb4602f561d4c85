/*
 * Binds the views of CollecPictureActivity. The constructor looks up each required id in the given
 * root view, casts it and stores it in the activity's field. The four clickable views get
 * debouncing listeners that forward to onViewClicked, and the binder keeps references to them.
 * unbind clears the fields and detaches those listeners, and may run only once per binding.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class CollecPictureActivity_ViewBinding implements Unbinder {
  private CollecPictureActivity target;

  private View view2131297000;

  private View view2131297002;

  private View view2131297033;

  private View view2131296666;

  @UiThread
  public CollecPictureActivity_ViewBinding(CollecPictureActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollecPictureActivity_ViewBinding(final CollecPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all eight bound ids.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    // Kept only so that unbind can remove this listener later.
    view2131297000 = view;
    // The debouncing listener drops a click that follows another too closely, then passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_a_new_photo, "field 'tvANewPhoto' and method 'onViewClicked'");
    target.tvANewPhoto = Utils.castView(view, R.id.tv_a_new_photo, "field 'tvANewPhoto'", TextView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_take_photo, "field 'llTakePhoto' and method 'onViewClicked'");
    target.llTakePhoto = Utils.castView(view, R.id.ll_take_photo, "field 'llTakePhoto'", LinearLayout.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollecPictureActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvANewPhoto = null;
    target.ivPhoto = null;
    target.llTakePhoto = null;
    target.ll_container = null;
    target.layout_empty = null;

    // Detaches the four click listeners and drops the stored views.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
  }
}
