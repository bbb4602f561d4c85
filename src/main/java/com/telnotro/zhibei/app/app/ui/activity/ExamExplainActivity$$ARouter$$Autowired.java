/*
 * Fills an ExamExplainActivity's seven long fields from the Intent extras with the same keys, so
 * the activity can use its route parameters as plain fields.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ExamExplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other kind of object.
    ExamExplainActivity substitute = (ExamExplainActivity)target;
    // Each read passes the field's current value as the default, so a missing extra leaves that
    // field as it was (0 if never set) instead of overwriting it.
    substitute.examId = substitute.getIntent().getLongExtra("examId", substitute.examId);
    substitute.accountId = substitute.getIntent().getLongExtra("accountId", substitute.accountId);
    substitute.accountItemId = substitute.getIntent().getLongExtra("accountItemId", substitute.accountItemId);
    substitute.serviceId = substitute.getIntent().getLongExtra("serviceId", substitute.serviceId);
    substitute.knowledgeId = substitute.getIntent().getLongExtra("knowledgeId", substitute.knowledgeId);
    substitute.examType = substitute.getIntent().getLongExtra("examType", substitute.examType);
    substitute.proStrId = substitute.getIntent().getLongExtra("proStrId", substitute.proStrId);
  }
}
