package com.telnotro.zhibei.app.app.ui.activity;

import android.view.View;

import com.telnotro.zhibei.app.app.ui.adapter.ClassMoreAdapter;

class ClazzListActivity$5 implements View.OnClickListener {
   final ClazzListActivity activity;
   final ClassMoreAdapter classMoreAdapter;

   ClazzListActivity$5(ClazzListActivity activity, ClassMoreAdapter classMoreAdapter) {
      this.activity = activity;
      this.classMoreAdapter = classMoreAdapter;
   }

   @Override
   public void onClick(View view) {
      // Reset clears the panel and the tab text but makes no request, so the list refreshes only
      // through confirm.
      this.classMoreAdapter.clearSelectedData();
      this.activity.dropDownMenu.setTabText(this.activity.headers[2]);
      this.activity.dropDownMenu.closeMenu();
   }
}
