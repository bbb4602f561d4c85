/*
 * Copies the boolean intent extra "canEdit" into the target activity's canEdit field when ARouter
 * injects it. The field's current value is kept when the extra is missing, and the looked-up
 * SerializationService is not used by this injection.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ExamReviewAnswerCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamReviewAnswerCardActivity substitute = (ExamReviewAnswerCardActivity)target;
    // The field's existing value is the default, so an activity launched without the extra keeps
    // false.
    substitute.canEdit = substitute.getIntent().getBooleanExtra("canEdit", substitute.canEdit);
  }
}
