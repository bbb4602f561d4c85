/*
 * Binds a group header row of the study tree from a TreeHeader into item_tree_header. isTitle
 * switches between a white, 16sp title style without arrow and a grey, 20sp section style with the
 * expand arrow. The listener badge is then set from isListener alone. getIvArrow exposes the arrow
 * view to code outside the holder.
 */
package com.telnotro.zhibei.app.mvp.ui.hodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.data.entity.study.TreeHeader;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeNode;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.TreeViewBinder;

public class TreeHeaderBinder extends TreeViewBinder<TreeHeaderBinder.ViewHolder> {

    @Override
    public void bindView( ViewHolder holder, int position, TreeNode node) {
        final TreeHeader content = (TreeHeader) node.getContent();
        holder.tv_classes_title.setText(content.name);
         // Every branch sets background, size, colour and visibilities because recycled holders
         // keep whatever the last bind left.
         if(content.isTitle){
             holder.itemView.setBackgroundColor(0xffffffff);
             // setTextSize with one float argument is in sp units.
             holder.tv_classes_title.setTextSize(16);
             holder.tv_classes_title.setTextColor(0xFF484848);
             holder.tv_listener.setVisibility(View.GONE);
             holder.iv_expand_up.setVisibility(View.GONE);
         }else{
             holder.itemView.setBackgroundColor(0xfff5f5f5);
             holder.tv_classes_title.setTextSize(20);
             holder.tv_classes_title.setTextColor(0xFF484848);
             holder.tv_listener.setVisibility(View.VISIBLE);
             holder.iv_expand_up.setVisibility(View.VISIBLE);
         }

         // Runs after the isTitle branch and overrides its badge visibility, so the badge follows
         // isListener alone.
         if(content.isListener){
             holder.tv_listener.setVisibility(View.VISIBLE);
         }else{
             holder.tv_listener.setVisibility(View.GONE);
         }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tree_header;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends TreeViewBinder.ViewHolder {

        public     TextView  tv_classes_title;
        public     TextView  tv_listener;
        public     ImageView iv_expand_up;

        public ViewHolder(View rootView) {
            super(rootView);
            tv_classes_title= rootView.findViewById(R.id.tv_classes_title);
            tv_listener= rootView.findViewById(R.id.tv_listener);
            iv_expand_up= rootView.findViewById(R.id.iv_expand_up);
        }

        /**
         * Returns the expand arrow, which is hidden on title headers and shown on section headers.
         */
        public ImageView getIvArrow() {
            return iv_expand_up;
        }

    }
}
