package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class MyNoteDetailListActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    a_2.a();
    serializationService = a_2.a(SerializationService.class);
    MyNoteDetailListActivity substitute = (MyNoteDetailListActivity)target;
    // Each extra falls back to the field's current value, so a missing productId or version stays
    // 0 and is still sent to the server.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
    substitute.version = substitute.getIntent().getIntExtra("version", substitute.version);
  }
}
