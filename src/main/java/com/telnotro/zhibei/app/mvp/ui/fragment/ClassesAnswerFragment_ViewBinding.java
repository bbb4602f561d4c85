/*
 * Assigns the four views of ClassesAnswerFragment's layout to its fields and nulls them again on
 * unbind. Each lookup fails if the id is missing under the given root or the view has another
 * type, and the message names the field.
 */
package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnotro.zhibei.app.R;

public class ClassesAnswerFragment_ViewBinding implements Unbinder {
  private ClassesAnswerFragment target;

  @UiThread
  public ClassesAnswerFragment_ViewBinding(ClassesAnswerFragment target, View source) {
    this.target = target;

    target.tv_answer_count = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tv_answer_count'", TextView.class);
    target.tv_answer_all = Utils.findRequiredViewAsType(source, R.id.tv_answer_all, "field 'tv_answer_all'", TextView.class);
    // setAdapter uses the recyclerView field, so it has to run after this binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_answer_null = Utils.findRequiredViewAsType(source, R.id.tv_answer_null, "field 'tv_answer_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesAnswerFragment target = this.target;
    // The null target marks the bindings as cleared, so calling unbind twice throws instead of
    // silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_count = null;
    target.tv_answer_all = null;
    target.recyclerView = null;
    target.tv_answer_null = null;
  }
}
