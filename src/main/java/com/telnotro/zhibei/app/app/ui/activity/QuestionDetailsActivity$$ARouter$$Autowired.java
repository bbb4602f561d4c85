/*
 * Reads the integer intent extra "id" into the activity's questionId field when inject is called.
 * The target must be a QuestionDetailsActivity, or the cast throws ClassCastException. A missing
 * extra leaves questionId at its current value.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class QuestionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionDetailsActivity substitute = (QuestionDetailsActivity)target;
    substitute.questionId = substitute.getIntent().getIntExtra("id", substitute.questionId);
  }
}
