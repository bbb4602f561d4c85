/*
 * On injection, fetches ARouter's serialization service and copies the "type", "productId" and
 * "version" int extras from the launching intent into the activity. A missing extra leaves its
 * field unchanged, which is 0 for a new activity.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyNoteDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyNoteDetailListActivity substitute = (MyNoteDetailListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
    substitute.version = substitute.getIntent().getIntExtra("version", substitute.version);
  }
}
