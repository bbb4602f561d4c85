/*
 * Copies the four @BindView views of SearchStudyActivity into its fields and clears them in
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws when an id is missing or has another type, naming the field in the
 * message.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;
import com.telnotro.zhibei.app.mvp.ui.widget.DropDownMenu;

public class SearchStudyActivity_ViewBinding implements Unbinder {

    private SearchStudyActivity target;


    @UiThread
    public SearchStudyActivity_ViewBinding(SearchStudyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchStudyActivity_ViewBinding(SearchStudyActivity target, View source) {
        this.target = target;

        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropLayout, "field 'dropDownMenu'", DropDownMenu.class);
        target.refreshview = Utils.findRequiredViewAsType(source, R.id.refreshview, "field 'refreshview'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchStudyActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Nulls the fields so the activity no longer holds the views after unbinding.
        target.dropDownMenu = null;
        target.refreshview = null;
        target.recyclerView = null;
        target.layout_empty = null;

    }
}
