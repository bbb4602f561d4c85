/*
 * Binds fields of ClassesDetailActivity to views found under a root view, which the one-argument
 * constructor takes from the activity's window decor view. Three of those views, toolbar_back,
 * iv_right and tv_go_buy, also get debounced click listeners that all forward to the activity's
 * single onClick, and each of these views is kept in its own field so unbind can detach the
 * listener later. unbind reverses the work: it nulls every bound field, removes the three
 * listeners, then drops the target, so the binding can be cleared once; a second call throws.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.MediaPlayer;
import com.zhy.autolayout.AutoLinearLayout;

public class ClassesDetailActivity_ViewBinding
    implements Unbinder {
  /**
   * Activity whose fields are written here and cleared in unbind; a null value marks the binding
   * as already cleared.
   */
  private ClassesDetailActivity target;

  /**
   * Holds the toolbar_back view so unbind can remove its click listener after the activity field
   * has been nulled.
   */
  private View view2131296997;

  /**
   * Holds the iv_right view for the same listener removal in unbind.
   */
  private View view2131296580;

  /**
   * Holds the tv_go_buy view for the same listener removal in unbind.
   */
  private View view2131297140;

  @UiThread
  public ClassesDetailActivity_ViewBinding(ClassesDetailActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable; this only works once the layout has been set, because the required lookups throw
    // when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassesDetailActivity_ViewBinding(final ClassesDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The raw View is looked up first and cast separately because the uncast view is also needed
    // to attach the listener and to store for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", RelativeLayout.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the clicked view, so the activity has to
        // tell the sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageButton.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_left = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbar_left'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_classes_content_1 = Utils.findRequiredViewAsType(source, R.id.tv_classes_content_1, "field 'tv_classes_content_1'", TextView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tv_go_buy' and method 'onClick'");
    target.tv_go_buy = Utils.castView(view, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.ll_top_des = Utils.findRequiredViewAsType(source, R.id.ll_top_des, "field 'll_top_des'", AutoLinearLayout.class);
    target.ll_go_call = Utils.findRequiredViewAsType(source, R.id.ll_go_call, "field 'll_go_call'", AutoLinearLayout.class);
    target.mediaPlayer = Utils.findRequiredViewAsType(source, R.id.audio, "field 'mediaPlayer'", MediaPlayer.class);
    target.iv_media_player = Utils.findRequiredViewAsType(source, R.id.iv_media_player, "field 'iv_media_player'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesDetailActivity target = this.target;
    // Guards against a second unbind, since this.target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.vp = null;
    target.toolbar_back = null;
    target.iv_right = null;
    target.toolbar_left = null;
    target.toolbar_title = null;
    target.tv_classes_content_1 = null;
    target.tv_teacher_name = null;
    target.tv_go_buy = null;
    target.mEmptyLayout = null;
    target.ll_top_des = null;
    target.ll_go_call = null;
    target.mediaPlayer = null;
    target.iv_media_player = null;

    // Listeners are removed after the fields are nulled; the stored views are still reachable
    // through these fields, and clearing the listeners drops the anonymous classes that hold the
    // activity.
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;

    this.target = null;
  }
}
