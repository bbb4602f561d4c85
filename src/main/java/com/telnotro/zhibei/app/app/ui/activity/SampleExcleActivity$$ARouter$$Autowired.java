/*
 * Fills a SampleExcleActivity's fileName and fileUrl from the same-named string extras of its
 * launching intent.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SampleExcleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SampleExcleActivity substitute = (SampleExcleActivity)target;
    // getStringExtra returns null when the extra is absent, leaving the field null.
    substitute.fileName = substitute.getIntent().getStringExtra("fileName");
    substitute.fileUrl = substitute.getIntent().getStringExtra("fileUrl");
  }
}
