package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class OrderDetailActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    a_2.a();
    serializationService = a_2.a(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // Copies the "orderId" string extra into the activity; the field is null when the extra is
    // absent.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
