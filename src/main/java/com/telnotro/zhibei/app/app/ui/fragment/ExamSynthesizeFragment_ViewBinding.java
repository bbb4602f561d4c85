/*
 * Connects the fragment's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target,
 * and gives the file and image buttons listeners that forward to onViewClicked. unbind reverses
 * this: it clears the fields and detaches the listeners, and it may run only once.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.MaxHeightWebView;
import com.telnotro.zhibei.app.app.ui.widget.ScrollableViewPager;

public class ExamSynthesizeFragment_ViewBinding implements Unbinder {
    private ExamSynthesizeFragment target;

    /**
     * The two clickable views are kept here so that unbind can remove their listeners after the
     * target's fields have been cleared.
     */
    private View tvCheckFileView;
    private View tvCheckImageView;

    @UiThread
    public ExamSynthesizeFragment_ViewBinding(final ExamSynthesizeFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field when the layout lacks the id,
        // so a layout mismatch shows up at bind time.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ScrollableViewPager.class);
        target.tvExamContent = Utils.findRequiredViewAsType(source, R.id.tvExamContent, "field 'tvExamContent'", MaxHeightWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_file, "field 'tvCheckFile' and method 'onViewClicked'");
        target.tvCheckFile = Utils.castView(view, R.id.tv_check_file, "field 'tvCheckFile'", TextView.class);
        tvCheckFileView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not open the attachment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_image, "field 'tvCheckImage' and method 'onViewClicked'");
        target.tvCheckImage = Utils.castView(view, R.id.tv_check_image, "field 'tvCheckImage'", TextView.class);
        tvCheckImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamSynthesizeFragment target = this.target;
        // The target is cleared before anything else, so a second call finds null and throws
        // instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvExamContent = null;
        target.tvCheckFile = null;
        target.tvCheckImage = null;
        target.tvDescription = null;

        tvCheckFileView.setOnClickListener(null);
        tvCheckFileView = null;
        tvCheckImageView.setOnClickListener(null);
        tvCheckImageView = null;
    }
}
