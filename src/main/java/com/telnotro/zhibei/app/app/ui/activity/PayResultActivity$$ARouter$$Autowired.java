package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class PayResultActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    // Copies the "payResult" extra; when it is absent the field keeps its current value, 0 by
    // default.
    substitute.payResult = substitute.getIntent().getIntExtra("payResult", substitute.payResult);

  }
}
