/*
 * Copies the "payResult" int extra from the launching intent into a PayResultActivity, keeping the
 * field's current value when the extra is absent, after first looking up ARouter's serialization
 * service.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.payResult = substitute.getIntent().getIntExtra("payResult", substitute.payResult);

  }
}
