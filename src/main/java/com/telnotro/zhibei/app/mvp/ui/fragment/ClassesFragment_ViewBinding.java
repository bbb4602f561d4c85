/*
 * Binds the views of a ClassesFragment layout to the fragment's fields and sends clicks on eight
 * of them to the fragment's single onClick method. The constructor looks up every view by id under
 * the given root, and throws if an id is missing or the view has the wrong type. The eight
 * clickable views are also kept in the view fields so that unbind can detach their listeners.
 * unbind clears the fragment's fields and those listeners, and must run only once per binding.
 * Each listener class holds the fragment and forwards a debounced click to it.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import com.telnotro.zhibei.app.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so that the owner can release every bound reference through one unbind call.
 */
public class ClassesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null in unbind, and a null here marks
   * the binding as already cleared.
   */
  private ClassesFragment target;
  
  /**
   * Holds the tv_column_1_more view so that unbind can remove its listener; the other seven view
   * fields do the same for the remaining clickable views, in the order they are bound.
   */
  private View view2131297091;
  
  private View view2131297092;
  
  private View view2131297093;
  
  private View view2131297094;
  
  private View view2131296628;
  
  private View view2131296629;
  
  private View view2131296630;
  
  private View view2131296627;
  
  @UiThread
  public ClassesFragment_ViewBinding(ClassesFragment target, View source) {
    this.target = target;
    // Reused for each clickable view: the view is found once, cast into the target field, saved in
    // a view field, and given its listener.
    View view;
    // Views without a click handler are looked up and cast in a single step.
    target.rv_live_rem = Utils.findRequiredViewAsType(source, R.id.rv_live_rem, "field 'rv_live_rem'", RecyclerView.class);
    target.rv_column_1 = Utils.findRequiredViewAsType(source, R.id.rv_column_1, "field 'rv_column_1'", RecyclerView.class);
    target.rv_column_2 = Utils.findRequiredViewAsType(source, R.id.rv_column_2, "field 'rv_column_2'", RecyclerView.class);
    target.rv_column_3 = Utils.findRequiredViewAsType(source, R.id.rv_column_3, "field 'rv_column_3'", RecyclerView.class);
    target.rv_column_4 = Utils.findRequiredViewAsType(source, R.id.rv_column_4, "field 'rv_column_4'", RecyclerView.class);
    target.ll_classes_column_1 = Utils.findRequiredViewAsType(source, R.id.ll_classes_column_1, "field 'll_classes_column_1'", LinearLayout.class);
    target.ll_classes_column_2 = Utils.findRequiredViewAsType(source, R.id.ll_classes_column_2, "field 'll_classes_column_2'", LinearLayout.class);
    target.ll_classes_column_3 = Utils.findRequiredViewAsType(source, R.id.ll_classes_column_3, "field 'll_classes_column_3'", LinearLayout.class);
    target.ll_classes_column_4 = Utils.findRequiredViewAsType(source, R.id.ll_classes_column_4, "field 'll_classes_column_4'", LinearLayout.class);
    target.tv_classes_column_1 = Utils.findRequiredViewAsType(source, R.id.tv_classes_column_1, "field 'tv_classes_column_1'", TextView.class);
    target.tv_classes_column_2 = Utils.findRequiredViewAsType(source, R.id.tv_classes_column_2, "field 'tv_classes_column_2'", TextView.class);
    target.tv_classes_column_3 = Utils.findRequiredViewAsType(source, R.id.tv_classes_column_3, "field 'tv_classes_column_3'", TextView.class);
    target.tv_classes_column_4 = Utils.findRequiredViewAsType(source, R.id.tv_classes_column_4, "field 'tv_classes_column_4'", TextView.class);
    // Lookup and cast are separate here because the same View object is also stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_column_1_more, "field 'tv_column_1_more' and method 'onClick'");
    target.tv_column_1_more = Utils.castView(view, R.id.tv_column_1_more, "field 'tv_column_1_more'", TextView.class);
    view2131297091 = view;
    // The listener holds the fragment, so the fragment stays reachable from this view until unbind
    // removes the listener.
    view.setOnClickListener(new FirstColumnMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_column_2_more, "field 'tv_column_2_more' and method 'onClick'");
    target.tv_column_2_more = Utils.castView(view, R.id.tv_column_2_more, "field 'tv_column_2_more'", TextView.class);
    view2131297092 = view;
    view.setOnClickListener(new SecondColumnMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_column_3_more, "field 'tv_column_3_more' and method 'onClick'");
    target.tv_column_3_more = Utils.castView(view, R.id.tv_column_3_more, "field 'tv_column_3_more'", TextView.class);
    view2131297093 = view;
    view.setOnClickListener(new ThirdColumnMoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_column_4_more, "field 'tv_column_4_more' and method 'onClick'");
    target.tv_column_4_more = Utils.castView(view, R.id.tv_column_4_more, "field 'tv_column_4_more'", TextView.class);
    view2131297094 = view;
    view.setOnClickListener(new FourthColumnMoreClickListener(this, target));
    // The refresh layout and the banner are bound with no click handling.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The four ll_classes_* entries follow the same pattern and all share onClick, so the fragment
    // has to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_classes_fxtz, "field 'll_classes_fxtz' and method 'onClick'");
    target.ll_classes_fxtz = Utils.castView(view, R.id.ll_classes_fxtz, "field 'll_classes_fxtz'", LinearLayout.class);
    view2131296628 = view;
    view.setOnClickListener(new FxtzClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_classes_gjmy, "field 'll_classes_gjmy' and method 'onClick'");
    target.ll_classes_gjmy = Utils.castView(view, R.id.ll_classes_gjmy, "field 'll_classes_gjmy'", LinearLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new GjmyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_classes_hjjy, "field 'll_classes_hjjy' and method 'onClick'");
    target.ll_classes_hjjy = Utils.castView(view, R.id.ll_classes_hjjy, "field 'll_classes_hjjy'", LinearLayout.class);
    view2131296630 = view;
    view.setOnClickListener(new HjjyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_classes_dxs, "field 'll_classes_dxs' and method 'onClick'");
    target.ll_classes_dxs = Utils.castView(view, R.id.ll_classes_dxs, "field 'll_classes_dxs'", LinearLayout.class);
    view2131296627 = view;
    view.setOnClickListener(new DxsClickListener(this, target));
    target.ll_live_rem = Utils.findRequiredViewAsType(source, R.id.ll_live_rem, "field 'll_live_rem'", LinearLayout.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    target.tv_mark_title = Utils.findRequiredViewAsType(source, R.id.tv_mark_title, "field 'tv_mark_title'", TextView.class);
    target.iv_mark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'iv_mark'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so that the field can be cleared while the fragment's fields are
    // still reachable.
    ClassesFragment target = this.target;
    // A second unbind on the same binding throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After these assignments any use of the bound fields inside the fragment throws
    // NullPointerException until a new binding is made.
    target.rv_live_rem = null;
    target.rv_column_1 = null;
    target.rv_column_2 = null;
    target.rv_column_3 = null;
    target.rv_column_4 = null;
    target.ll_classes_column_1 = null;
    target.ll_classes_column_2 = null;
    target.ll_classes_column_3 = null;
    target.ll_classes_column_4 = null;
    target.tv_classes_column_1 = null;
    target.tv_classes_column_2 = null;
    target.tv_classes_column_3 = null;
    target.tv_classes_column_4 = null;
    target.tv_column_1_more = null;
    target.tv_column_2_more = null;
    target.tv_column_3_more = null;
    target.tv_column_4_more = null;
    target.refreshView = null;
    target.banner = null;
    target.ll_classes_fxtz = null;
    target.ll_classes_gjmy = null;
    target.ll_classes_hjjy = null;
    target.ll_classes_dxs = null;
    target.ll_live_rem = null;
    target.ll_mark = null;
    target.tv_mark_title = null;
    target.iv_mark = null;
    // Listeners are removed from the stored views because each one holds the fragment, and the
    // views may outlive this binding.
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }

  /**
   * Forwards a click on tv_column_1_more to the fragment; DebouncingOnClickListener calls doClick
   * only when it is not suppressing clicks, and after one click it ignores further clicks until
   * its re-enable step runs on the main thread.
   */
  static class FirstColumnMoreClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    FirstColumnMoreClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      // The clicked view is passed through, so onClick receives the same view that was bound here.
      target.onClick(view);
    }
  }

  /**
   * Same forwarding for tv_column_2_more.
   */
  static class SecondColumnMoreClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    SecondColumnMoreClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Same forwarding for tv_column_3_more.
   */
  static class ThirdColumnMoreClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    ThirdColumnMoreClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Same forwarding for tv_column_4_more.
   */
  static class FourthColumnMoreClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    FourthColumnMoreClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Same forwarding for ll_classes_fxtz.
   */
  static class FxtzClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    FxtzClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Same forwarding for ll_classes_gjmy.
   */
  static class GjmyClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    GjmyClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Same forwarding for ll_classes_hjjy.
   */
  static class HjjyClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    HjjyClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Same forwarding for ll_classes_dxs.
   */
  static class DxsClickListener extends DebouncingOnClickListener {
    final ClassesFragment_ViewBinding binding;
    final ClassesFragment target;
    
    DxsClickListener(ClassesFragment_ViewBinding binding, ClassesFragment target) {
      this.binding = binding;
      this.target = target;
    }
    
    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
