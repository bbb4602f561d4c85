/*
 * Binds SettingActivity's text_exit and tv_cache_size fields and routes taps on text_exit,
 * feedback, aboutUs and clearCache to SettingActivity.onClick. Each tapped view is also kept in a
 * field of this binding so unbind can detach its listener. All four listeners extend ButterKnife's
 * DebouncingOnClickListener, which ignores further clicks on any such listener until a posted
 * re-enable runs on the main thread, so a quick double tap is handled once.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    private View view2131296835;
    private View view2131296833;
    private View view2131296834;
    private View view2131296965;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        // text_exit is both a field and a click source, so one lookup serves the cast and the
        // listener; the description string names both uses in any missing-view error.
        View view = Utils.findRequiredView(source, R.id.text_exit, "field 'text_exit' and method 'onClick'");
        target.text_exit = Utils.castView(view, R.id.text_exit, "field 'text_exit'", TextView.class);
        this.view2131296965 = view;
        view.setOnClickListener(new TextExitClickListener(this, target));
        target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
        // These three views are only click sources and get no field in the activity.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
        this.view2131296835 = view;
        view.setOnClickListener(new FeedbackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.aboutUs, "method 'onClick'");
        this.view2131296833 = view;
        view.setOnClickListener(new AboutUsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.clearCache, "method 'onClick'");
        this.view2131296834 = view;
        view.setOnClickListener(new ClearCacheClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.text_exit = null;
            target.tv_cache_size = null;
            // Each listener holds the activity, so removing it stops the views from keeping the
            // activity reachable through this binding.
            this.view2131296965.setOnClickListener(null);
            this.view2131296965 = null;
            this.view2131296835.setOnClickListener(null);
            this.view2131296835 = null;
            this.view2131296833.setOnClickListener(null);
            this.view2131296833 = null;
            this.view2131296834.setOnClickListener(null);
            this.view2131296834 = null;
        }
    }

    /**
     * Holds the binding and the activity; doClick passes the view on to SettingActivity.onClick,
     * whose switch on the view id chooses the action. The three listener classes below work the
     * same way for their own views.
     */
    static class TextExitClickListener extends DebouncingOnClickListener {
        final SettingActivity_ViewBinding binding;
        final SettingActivity target;

        TextExitClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
            this.binding = binding;
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }

    static class FeedbackClickListener extends DebouncingOnClickListener {
        final SettingActivity_ViewBinding binding;
        final SettingActivity target;

        FeedbackClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
            this.binding = binding;
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }

    static class AboutUsClickListener extends DebouncingOnClickListener {
        final SettingActivity_ViewBinding binding;
        final SettingActivity target;

        AboutUsClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
            this.binding = binding;
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }

    static class ClearCacheClickListener extends DebouncingOnClickListener {
        final SettingActivity_ViewBinding binding;
        final SettingActivity target;

        ClearCacheClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
            this.binding = binding;
            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }
}
