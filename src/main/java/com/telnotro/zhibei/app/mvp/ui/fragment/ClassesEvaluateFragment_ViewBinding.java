/*
 * Connects the eight @BindView fields of ClassesEvaluateFragment to views found by id under a
 * source view, and clears them again. The constructor looks up each id and checks that the view
 * has the declared type. unbind sets every field to null and forgets the target.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class ClassesEvaluateFragment_ViewBinding implements Unbinder {
    private ClassesEvaluateFragment target;

    @UiThread
    public ClassesEvaluateFragment_ViewBinding(ClassesEvaluateFragment target, View source) {
        this.target = target;

        target.tv_answer_count = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tv_answer_count'", TextView.class);
        target.tv_answer_all = Utils.findRequiredViewAsType(source, R.id.tv_answer_all, "field 'tv_answer_all'", TextView.class);
        target.rb_my_evaluate = Utils.findRequiredViewAsType(source, R.id.rb_my_evaluate, "field 'rb_my_evaluate'", RatingBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_evaluate_ok = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_ok, "field 'rl_evaluate_ok'", RelativeLayout.class);
        target.ll_evaluate_no = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_no, "field 'll_evaluate_no'", LinearLayout.class);
        target.tv_answer_null = Utils.findRequiredViewAsType(source, R.id.tv_answer_null, "field 'tv_answer_null'", TextView.class);
        target.tv_study_content = Utils.findRequiredViewAsType(source, R.id.tv_study_content, "field 'tv_study_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassesEvaluateFragment target = this.target;
        // A second unbind call finds target already null and throws IllegalStateException, so
        // unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_answer_count = null;
        target.tv_answer_all = null;
        target.rb_my_evaluate = null;
        target.recyclerView = null;
        target.rl_evaluate_ok = null;
        target.ll_evaluate_no = null;
        target.tv_answer_null = null;
        target.tv_study_content = null;
    }
}
