/*
 * Copies launch extras into a PublishQuestionActivity. inject looks up the routing serialization
 * service, then reads two int extras and two String extras straight into the activity's fields.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PublishQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishQuestionActivity substitute = (PublishQuestionActivity)target;
    // When an int extra is absent, the field keeps its current value. The String reads below give
    // null when their extra is absent.
    substitute.accountId = substitute.getIntent().getIntExtra("accountId", substitute.accountId);
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
    substitute.productVersion = substitute.getIntent().getStringExtra("productVersion");
    substitute.serviceId = substitute.getIntent().getStringExtra("serviceId");
  }
}
