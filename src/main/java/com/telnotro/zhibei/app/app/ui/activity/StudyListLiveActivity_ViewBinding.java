/*
 * Binds the activity's view fields by looking up each id in a root view and casting it to the
 * field's type; findRequiredViewAsType throws if a view is missing or has the wrong type. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls every bound
 * field and the stored target, and a second call throws.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;

public class StudyListLiveActivity_ViewBinding implements Unbinder {
    private StudyListLiveActivity target;

    @UiThread
    public StudyListLiveActivity_ViewBinding(StudyListLiveActivity target) {
        // Delegates to the two-argument constructor, using the decor view as the root, so ids are
        // searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyListLiveActivity_ViewBinding(StudyListLiveActivity target, View source) {
        // The target is kept so unbind can clear the same fields later.
        this.target = target;

        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
        target.ll_live_screen = Utils.findRequiredViewAsType(source, R.id.ll_live_screen, "field 'll_live_screen'", LinearLayout.class);
        target.tv_screen_start = Utils.findRequiredViewAsType(source, R.id.tv_screen_start, "field 'tv_screen_start'", TextView.class);
        target.tv_screen_buy = Utils.findRequiredViewAsType(source, R.id.tv_screen_buy, "field 'tv_screen_buy'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_left = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbar_left'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyListLiveActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a later unbind call hits the check above.
        this.target = null;

        target.dropDownMenu = null;
        target.refreshview = null;
        target.recyclerView = null;
        target.layout_empty = null;
        target.ll_live_screen = null;
        target.tv_screen_start = null;
        target.tv_screen_buy = null;
        target.toolbar_title = null;
        target.toolbar_left = null;
    }
}
