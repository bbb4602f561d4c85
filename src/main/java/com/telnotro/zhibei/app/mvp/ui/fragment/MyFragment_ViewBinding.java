/*
 * Connects MyFragment to the views of an inflated layout and sends their clicks to it. The
 * constructor looks up each view by id inside the source view. It stores the views the fragment
 * keeps in the fragment's fields. On the clickable ones it sets a debouncing listener that calls
 * target.onClick. The clickable views are also held in this object's own view fields so that
 * unbind can later detach their listeners. Call unbind once, after the constructor. It clears the
 * fragment's fields, removes every listener and drops every reference, and a second call throws
 * IllegalStateException.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null here marks the bindings as cleared, and
     * unbind tests it to reject a repeat call.
     */
    private MyFragment target;
    /**
     * Each view field below holds one clickable view, whether or not the fragment also keeps it,
     * so that unbind can remove its listener.
     */
    private View view2131296731;
    private View view2131297167;
    private View view2131297217;
    private View view2131296816;
    private View view2131296819;
    private View view2131296817;
    private View view2131296651;
    private View view2131296652;
    private View view2131296814;
    private View view2131296569;
    private View view2131296827;
    private View view2131296828;
    private View view2131296826;
    private View view2131296811;
    private View view2131296658;
    private View view2131296818;

    /**
     * Must run on the UI thread with the fragment's root view as source. Utils.findRequiredView
     * throws as soon as any listed id is missing from source. So a layout that lacks even one of
     * these views fails here, and nothing after that point gets bound.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // This one local is reused for every lookup; each view is copied into its own field before
        // the next lookup overwrites it.
        View view;
        // The description string is only used to build the exception message when the view is
        // missing or cannot be cast.
        view = Utils.findRequiredView(source, R.id.iv_my_person, "field 'iv_my_person' and method 'onClick'");
        // castView throws if the found view is not a CircleImageView, so the layout must use that
        // exact widget type for this id.
        target.iv_my_person = Utils.castView(view, R.id.iv_my_person, "field 'iv_my_person'", CircleImageView.class);
        view2131296731 = view;
        // The anonymous listener captures the final target, so while it stays attached the view
        // keeps the fragment reachable. The debouncing base class drops rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same target.onClick, so
                // onClick must tell the views apart itself, for example by v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_login_name, "field 'tv_my_login_name' and method 'onClick'");
        target.tv_my_login_name = Utils.castView(view, R.id.tv_my_login_name, "field 'tv_my_login_name'", TextView.class);
        view2131297167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_friend, "field 'tv_share_friend' and method 'onClick'");
        target.tv_share_friend = Utils.castView(view, R.id.tv_share_friend, "field 'tv_share_friend'", TextView.class);
        view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_note, "field 'rl_my_note' and method 'onClick'");
        target.rl_my_note = Utils.castView(view, R.id.rl_my_note, "field 'rl_my_note'", AutoRelativeLayout.class);
        view2131296816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_setting, "field 'rl_my_setting' and method 'onClick'");
        target.rl_my_setting = Utils.castView(view, R.id.rl_my_setting, "field 'rl_my_setting'", AutoRelativeLayout.class);
        view2131296819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // view_red_dot is kept as a plain View, so no cast is done and any widget type with this
        // id is accepted.
        target.view_red_dot = Utils.findRequiredView(source, R.id.view_red_dot, "field 'view_red_dot'");
        // findRequiredViewAsType does the lookup and the cast in one call; it is used for views
        // the fragment reads or updates but that take no clicks.
        target.view_red_dot_1 = Utils.findRequiredViewAsType(source, R.id.view_red_dot_1, "field 'view_red_dot_1'", TextView.class);
        target.tv_sign_in_count = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_count, "field 'tv_sign_in_count'", TextView.class);
        target.tv_sign_in_state = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_state, "field 'tv_sign_in_state'", TextView.class);
        target.tv_sale_count = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tv_sale_count'", TextView.class);
        target.tv_user_zl = Utils.findRequiredViewAsType(source, R.id.tv_user_zl, "field 'tv_user_zl'", TextView.class);
        target.tv_user_bb = Utils.findRequiredViewAsType(source, R.id.tv_user_bb, "field 'tv_user_bb'", TextView.class);
        // From here on, the views only take clicks and are never stored on the fragment, so the
        // view fields of this class are the only references to them.
        view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onClick'");
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_daifukuan, "method 'onClick'");
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_daipingjia, "method 'onClick'");
        view2131296652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_attestation, "method 'onClick'");
        view2131296814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onClick'");
        view2131296569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_qusetion, "method 'onClick'");
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_edu, "method 'onClick'");
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_teacher, "method 'onClick'");
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_daishangke, "method 'onClick'");
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last binding; unbind must clear the view field set here along with all the others, or
        // its listener would stay attached.
        view = Utils.findRequiredView(source, R.id.rl_my_quan, "method 'onClick'");
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A subclass that overrides unbind must call super, or the fields and listeners set here are
     * never cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the field can be nulled first, while the fragment's
        // fields are still reachable for clearing.
        MyFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit a NullPointerException on the
        // already-nulled view fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls each view field on the fragment, so it no longer references the view tree once it
        // is unbound.
        target.iv_my_person = null;
        target.tv_my_login_name = null;
        target.tv_share_friend = null;
        target.rl_my_note = null;
        target.rl_my_setting = null;
        target.view_red_dot = null;
        target.view_red_dot_1 = null;
        target.tv_sign_in_count = null;
        target.tv_sign_in_state = null;
        target.tv_sale_count = null;
        target.tv_user_zl = null;
        target.tv_user_bb = null;
        // Removing the listener before dropping the reference breaks the link from the view back
        // to the fragment through the captured target. Every clickable view is handled this way,
        // in pairs, down to the last one.
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131297167.setOnClickListener(null);
        view2131297167 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
        view2131296816.setOnClickListener(null);
        view2131296816 = null;
        view2131296819.setOnClickListener(null);
        view2131296819 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
        view2131296814.setOnClickListener(null);
        view2131296814 = null;
        view2131296569.setOnClickListener(null);
        view2131296569 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
    }
}
