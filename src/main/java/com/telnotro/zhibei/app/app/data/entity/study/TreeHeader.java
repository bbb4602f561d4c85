/*
 * Describes a header row for the tree list: a name plus the isListener and isTitle flags.
 * getLayoutId points every instance at the item_tree_header layout.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.LayoutItemType;

public class TreeHeader implements LayoutItemType {
    public String name;
    public boolean isListener = false;
    public boolean isTitle = false;


    /**
     * The only constructor takes both flags, so the false initialisers on the fields are
     * overwritten each time an instance is built.
     */
    public TreeHeader(String name, boolean isListener, boolean isTitle) {
        this.name = name;
        this.isListener = isListener;
        this.isTitle = isTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isListener() {
        return isListener;
    }

    public void setListener(boolean listener) {
        isListener = listener;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tree_header;
    }
}
