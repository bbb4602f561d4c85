/*
 * Binds the fragment's mLinearLayout to the view with id linear_layout under the given root, and
 * unbind clears that field again.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class SoundRecorderFragment_ViewBinding implements Unbinder {
    private SoundRecorderFragment target;

    @UiThread
    public SoundRecorderFragment_ViewBinding(SoundRecorderFragment target, View source) {
        this.target = target;

        // Fails at bind time if the id is missing or the view is not a LinearLayout.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoundRecorderFragment target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
    }
}
