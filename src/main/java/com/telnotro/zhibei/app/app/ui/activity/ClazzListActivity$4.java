package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.classes.LabelData;
import com.telnotro.zhibei.app.app.ui.adapter.ClassMoreAdapter;

import java.util.List;

class ClazzListActivity$4 implements ClassMoreAdapter.ChildClickListener {
   final ClazzListActivity activity;

   ClazzListActivity$4(ClazzListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChildItemClick(List<LabelData.LabelsInfo> labelsInfos) {
      this.activity.selectedLabelList = labelsInfos;
   }
}
