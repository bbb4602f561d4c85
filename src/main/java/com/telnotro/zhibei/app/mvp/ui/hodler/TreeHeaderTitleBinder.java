/*
 * Binds the title-only row of the study tree: getLayoutId names item_tree_header_title,
 * provideViewHolder wraps the inflated view, and bindView copies the TreeHeaderTitle name into its
 * single text view.
 */
package com.telnotro.zhibei.app.mvp.ui.hodler;

import android.view.View;
import android.widget.TextView;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.study.TreeHeaderTitle;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeNode;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeViewBinder;

public class TreeHeaderTitleBinder extends TreeViewBinder<TreeHeaderTitleBinder.ViewHolder> {

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        final TreeHeaderTitle content = (TreeHeaderTitle) node.getContent();
        // Only the text changes per bind; all other styling comes from the layout.
        holder.tv_classes_title.setText(content.name);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tree_header_title;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Caches the one text view found in the inflated layout so each bind sets text without a fresh
     * lookup.
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {

        public TextView tv_classes_title;

        public ViewHolder(View rootView) {
            super(rootView);
            tv_classes_title= rootView.findViewById(R.id.tv_classes_title);
        }

    }
}
