package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

/**
 * Copies intent extras into the activity's fields when inject is called with it.
 */
public class RealNameAttestationActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    a_2.a();
    serializationService = a_2.a(SerializationService.class);
    RealNameAttestationActivity substitute = (RealNameAttestationActivity)target;
    // Each extra defaults to the field's current value, so a missing extra leaves the field
    // unchanged.
    substitute.realNameStatus = substitute.getIntent().getIntExtra("realNameStatus", substitute.realNameStatus);
    substitute.isCloseOnSubmit = substitute.getIntent().getBooleanExtra("isCloseOnSubmit", substitute.isCloseOnSubmit);
  }
}
