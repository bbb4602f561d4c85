package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on one of the field-less targets. DebouncingOnClickListener drops clicks that
 * come too soon after another.
 */
class SettingActivity_ViewBinding$2 extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingActivity_ViewBinding$2(SettingActivity_ViewBinding binding, SettingActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
