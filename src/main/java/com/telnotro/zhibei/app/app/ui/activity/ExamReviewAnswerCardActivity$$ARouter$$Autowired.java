package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class ExamReviewAnswerCardActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    ExamReviewAnswerCardActivity substitute = (ExamReviewAnswerCardActivity)target;
    // Keeps the field's current value when the intent has no "canEdit" extra.
    substitute.canEdit = substitute.getIntent().getBooleanExtra("canEdit", substitute.canEdit);
  }
}
