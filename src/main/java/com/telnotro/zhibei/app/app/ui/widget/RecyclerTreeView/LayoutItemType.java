package com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView;

/**
 * Content of a tree row: the layout it is shown with. TreeViewAdapter picks the TreeViewBinder
 * with the same layout id.
 */
public interface LayoutItemType {
    int getLayoutId();
}
