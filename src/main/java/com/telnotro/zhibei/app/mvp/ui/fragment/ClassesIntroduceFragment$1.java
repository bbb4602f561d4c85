package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;

class ClassesIntroduceFragment$1 implements View.OnClickListener {
  final ClassesIntroduceFragment fragment;
  
  ClassesIntroduceFragment$1(ClassesIntroduceFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view) {
    // The merchant comes from the host activity, not from setData's data; the host must be a
    // ClassesDetailActivity whose merchant is set.
    ClassesDetailData.Merchant merchant = ((ClassesDetailActivity)fragment.getActivity()).merchant;
    //跳转到机构课程列表
    ARouter.getInstance();
    ARouter.getInstance().build("/page/org/classes/list").withInt("merchantId", merchant.merchantId).withString("name", merchant.name).withString("describe", merchant.describe).withString("logo", merchant.platformLogo).navigation();
  }
}
