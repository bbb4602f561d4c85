/*
 * ARouter calls inject with the launched activity to copy its launch Intent extras into the
 * activity's fields; each field keeps its current value when the extra is absent.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class RealNameAttestationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAttestationActivity substitute = (RealNameAttestationActivity)target;
    // The target must be a RealNameAttestationActivity, or the cast above throws
    // ClassCastException.
    substitute.realNameStatus = substitute.getIntent().getIntExtra("realNameStatus", substitute.realNameStatus);
    substitute.isCloseOnSubmit = substitute.getIntent().getBooleanExtra("isCloseOnSubmit", substitute.isCloseOnSubmit);
  }
}
