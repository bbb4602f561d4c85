package com.telnotro.zhibei.app.app.ui.activity;

import android.util.Log;

import com.telnotro.zhibei.app.app.data.entity.classes.CategorybydirectoryData;
import com.telnotro.zhibei.app.app.ui.adapter.ClassRightParentAdapter;

import java.util.List;

class ClazzListActivity$2 implements ClassRightParentAdapter.ChildClickListener {
   final ClazzListActivity activity;
   final List categoryList;

   ClazzListActivity$2(ClazzListActivity activity, List categoryList) {
      this.activity = activity;
      this.categoryList = categoryList;
   }

   @Override
   public void onHeaderClick(int groupPosition) {
      CategorybydirectoryData.DataBean.CategoryListBean categoryListBean = (CategorybydirectoryData.DataBean.CategoryListBean)this.categoryList.get(groupPosition);
      // getlabel rebuilds the 更多 panel through initMenu3 for the newly chosen category.
      this.activity.getlabel(categoryListBean.getId());
      this.activity.dropDownMenu.setTabText(categoryListBean.getCategoryName());
      this.activity.dropDownMenu.setTabText("更多", 4);
      this.activity.dropDownMenu.closeMenu();
      this.activity.category1Id = categoryListBean.getId();
      this.activity.category2Id = 0;
      this.activity.pageNo = 1;
      this.activity.selectedLabelList = null;
      this.activity.requestData(this.activity.pageNo);
   }

   @Override
   public void onChildItemClick(int groupPosition, int childPosition) {
      CategorybydirectoryData.DataBean.CategoryListBean.ChildCategoryListBean childCategoryListBean = (CategorybydirectoryData.DataBean.CategoryListBean.ChildCategoryListBean)((CategorybydirectoryData.DataBean.CategoryListBean)this.categoryList.get(groupPosition)).getChildCategoryList().get(childPosition);
      Log.e("分类1", groupPosition + "==" + childPosition);
      Log.e("分类2", childCategoryListBean.getParentId() + "==" + childCategoryListBean.getCategoryName() + "==" + childCategoryListBean.getId());
      this.activity.getlabel(childCategoryListBean.getParentId());
      this.activity.dropDownMenu.setTabText(childCategoryListBean.getCategoryName());
      this.activity.dropDownMenu.setTabText("更多", 4);
      this.activity.dropDownMenu.closeMenu();
      // category1Id and category2Id are both set from the child, keeping the pair consistent.
      this.activity.category1Id = childCategoryListBean.getParentId();
      this.activity.category2Id = childCategoryListBean.getId();
      this.activity.pageNo = 1;
      this.activity.selectedLabelList = null;
      this.activity.requestData(this.activity.pageNo);
   }
}
