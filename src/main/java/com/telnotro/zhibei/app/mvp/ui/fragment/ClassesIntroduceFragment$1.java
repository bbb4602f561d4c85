package com.telnotro.zhibei.app.mvp.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.a.a_2;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData$Merchant;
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
    ClassesDetailData$Merchant merchant = ((ClassesDetailActivity)fragment.getActivity()).merchant;
    //跳转到机构课程列表
    a_2.a();
    a_2.a("/page/org/classes/list").a("merchantId", merchant.merchantId).a("name", merchant.name).a("describe", merchant.describe).a("logo", merchant.platformLogo).j();
  }
}
