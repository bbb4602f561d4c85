package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class MyDiscountListActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    a_2.a();
    serializationService = a_2.a(SerializationService.class);
    MyDiscountListActivity substitute = (MyDiscountListActivity)target;
    // Keeps the field's current value when the intent has no "type" extra.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
