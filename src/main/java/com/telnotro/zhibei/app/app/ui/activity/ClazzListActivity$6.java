package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

class ClazzListActivity$6 implements View.OnClickListener {
   final ClazzListActivity activity;
   ClazzListActivity$6(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The tab shows the label name for one label, "多选" for several, and the header 更多 for none.
      if(this.activity.selectedLabelList != null && this.activity.selectedLabelList.size() > 0) {
         if(this.activity.selectedLabelList.size() == 1) {
            this.activity.dropDownMenu.setTabText(this.activity.selectedLabelList.get(0).labelName);
         } else {
            this.activity.dropDownMenu.setTabText("多选");
         }
      } else {
         this.activity.dropDownMenu.setTabText(this.activity.headers[2]);
      }

      this.activity.dropDownMenu.closeMenu();
      // Confirm always reloads from page 1 with the current selection.
      this.activity.pageNo = 1;
      this.activity.requestData(this.activity.pageNo);
   }
}
