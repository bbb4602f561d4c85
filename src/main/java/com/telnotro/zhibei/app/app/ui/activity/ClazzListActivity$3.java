package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.telnotro.zhibei.app.app.ui.adapter.SingleMenuTypeAdapter;

class ClazzListActivity$3 implements OnItemClickListener {
   final ClazzListActivity activity;
   final SingleMenuTypeAdapter typeAdapter;

   ClazzListActivity$3(ClazzListActivity activity, SingleMenuTypeAdapter typeAdapter) {
      this.activity = activity;
      this.typeAdapter = typeAdapter;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      this.typeAdapter.setCheckItem(position);
      // Position 0 shows the header 类型 rather than 全部.
      this.activity.dropDownMenu.setTabText(position == 0? this.activity.headers[1]:this.activity.types[position]);
      this.activity.dropDownMenu.closeMenu();
      // The type filter maps 全部 to "1,2,3,4", 录播 to "1,2,4" and 直播 to "3". Any other position
      // leaves ptype unchanged.
      if(position == 0) {
         this.activity.ptype = "1,2,3,4";
      } else if(position == 1) {
         this.activity.ptype = "1,2,4";
      } else if(position == 2) {
         this.activity.ptype = "3";
      }

      this.activity.pageNo = 1;
      // Changing the type also drops the chosen labels before reloading from page 1.
      this.activity.selectedLabelList = null;
      this.activity.requestData(this.activity.pageNo);
   }
}
