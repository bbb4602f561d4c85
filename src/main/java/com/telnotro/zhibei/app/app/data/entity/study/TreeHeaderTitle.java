/*
 * Carries only a name for a title row and, through getLayoutId, ties every instance to the
 * item_tree_header_title layout; unlike TreeHeader it has no flags.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.LayoutItemType;

public class TreeHeaderTitle implements LayoutItemType {
    public String name;


    public TreeHeaderTitle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_tree_header_title;
    }
}
