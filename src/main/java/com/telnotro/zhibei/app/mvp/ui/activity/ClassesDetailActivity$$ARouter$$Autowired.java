package com.telnotro.zhibei.app.mvp.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class ClassesDetailActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    ClassesDetailActivity substitute = (ClassesDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.classesId = substitute.getIntent().getIntExtra("classesId", substitute.classesId);
    substitute.category = substitute.getIntent().getStringExtra("category");
  }
}
