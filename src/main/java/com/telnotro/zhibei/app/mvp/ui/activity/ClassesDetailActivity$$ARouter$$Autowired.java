/*
 * Copies the launching Intent's extras into a ClassesDetailActivity when inject is called. If
 * their extras are missing, type and classesId keep their current field values, while category is
 * set to null. The SerializationService lookup is not used for these int and string extras.
 */
package com.telnotro.zhibei.app.mvp.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ClassesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassesDetailActivity substitute = (ClassesDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.classesId = substitute.getIntent().getIntExtra("classesId", substitute.classesId);
    substitute.category = substitute.getIntent().getStringExtra("category");
  }
}
