/*
 * Copies launch extras from the starting Intent into the matching fields of a StudyDetailActivity
 * when ARouter injects it.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyDetailActivity substitute = (StudyDetailActivity)target;
    // Each int lookup defaults to the field's current value, so a missing extra keeps the field's
    // initial value (0 for type), while a missing category becomes null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.accountId = substitute.getIntent().getIntExtra("accountId", substitute.accountId);
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
    substitute.category = substitute.getIntent().getStringExtra("category");
  }
}
