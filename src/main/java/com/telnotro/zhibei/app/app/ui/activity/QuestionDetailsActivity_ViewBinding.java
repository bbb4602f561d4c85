/*
 * Looks up 14 views by id under a root view and assigns each one to a field of
 * QuestionDetailsActivity, using ButterKnife's required lookup, which throws when a view is
 * missing or has the wrong type. unbind sets those fields and its own target reference to null,
 * and a second call throws instead of repeating the work.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
    private QuestionDetailsActivity target;

    @UiThread
    public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
        // With no root given, the activity window's decor view is used as the root for the
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target, View source) {
        // The target is kept so that unbind can clear its fields later.
        this.target = target;

        // The quoted field name only appears in the exception message when the lookup fails.
        target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
        target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_title_w = Utils.findRequiredViewAsType(source, R.id.tv_title_w, "field 'tv_title_w'", TextView.class);
        target.tv_answer_time = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'tv_answer_time'", TextView.class);
        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
        target.tv_answer_reply = Utils.findRequiredViewAsType(source, R.id.tv_answer_reply, "field 'tv_answer_reply'", TextView.class);
        target.tv_answer_count = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tv_answer_count'", TextView.class);
        target.tv_watch_img = Utils.findRequiredViewAsType(source, R.id.tv_watch_img, "field 'tv_watch_img'", TextView.class);
        target.rl_answer_msg_count = Utils.findRequiredViewAsType(source, R.id.rl_answer_msg_count, "field 'rl_answer_msg_count'", RelativeLayout.class);
        target.et_reply_content = Utils.findRequiredViewAsType(source, R.id.et_reply_content, "field 'et_reply_content'", EditText.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDetailsActivity target = this.target;
        // A null target means unbind has already run, so a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check above catches every later call.
        this.target = null;

        target.refreshview = null;
        target.recyclerView = null;
        target.layout_empty = null;
        target.tv_nick_name = null;
        target.tv_title = null;
        target.tv_title_w = null;
        target.tv_answer_time = null;
        target.tv_expand = null;
        target.tv_answer_reply = null;
        target.tv_answer_count = null;
        target.tv_watch_img = null;
        target.rl_answer_msg_count = null;
        target.et_reply_content = null;
        target.tv_content = null;
    }
}
