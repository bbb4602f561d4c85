/*
 * Copies the values passed in the launching Intent into the target activity's routed fields, so
 * that they are set before the activity reads them. Absent string extras leave the field null.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class OrganizationClassesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrganizationClassesActivity substitute = (OrganizationClassesActivity)target;
    // The field's current value is the fallback, so a missing "merchantId" extra keeps whatever
    // the field already holds (0 unless set earlier).
    substitute.merchantId = substitute.getIntent().getIntExtra("merchantId", substitute.merchantId);
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.describe = substitute.getIntent().getStringExtra("describe");
    substitute.logo = substitute.getIntent().getStringExtra("logo");
  }
}
