package com.telnotro.zhibei.app.app.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.telnotro.zhibei.app.app.data.entity.classes.DirectoryData;
import com.telnotro.zhibei.app.app.ui.adapter.DirectoryTypeAdapter;

import java.util.List;

class ClazzListActivity$1 implements OnItemClickListener {
   final ClazzListActivity activity;
   final DirectoryTypeAdapter adapterLeft;
   final RecyclerView recyclerViewRight;
   final List dataResutBeans;

   ClazzListActivity$1(ClazzListActivity activity, DirectoryTypeAdapter adapterLeft, RecyclerView recyclerViewRight, List dataResutBeans) {
      this.activity = activity;
      this.adapterLeft = adapterLeft;
      this.recyclerViewRight = recyclerViewRight;
      this.dataResutBeans = dataResutBeans;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Only the right panel is reloaded. The activity's directoryId and category fields stay as
      // they are, so the course list is not requested again until a category is picked.
      this.adapterLeft.setCheckItem(position);
      // 切换目录后不带入已选的一级分类
      this.activity.getcategorybydirectory(this.recyclerViewRight, ((DirectoryData.DirectoryDataInfo)this.dataResutBeans.get(position)).id, 0);
   }
}
