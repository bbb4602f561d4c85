/*
 * Copies the "type" int extra from the launching Intent into the UserOrderActivity passed to
 * inject.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserOrderActivity substitute = (UserOrderActivity)target;
    // Passing the field itself as the default keeps its current value, zero unless already set,
    // when the Intent has no "type" extra.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
