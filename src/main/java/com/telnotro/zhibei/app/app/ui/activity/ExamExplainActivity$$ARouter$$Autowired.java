package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class ExamExplainActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    a_2.a();
    serializationService = a_2.a(SerializationService.class);
    ExamExplainActivity substitute = (ExamExplainActivity)target;
    substitute.examId = substitute.getIntent().getLongExtra("examId", substitute.examId);
    substitute.accountId = substitute.getIntent().getLongExtra("accountId", substitute.accountId);
    substitute.accountItemId = substitute.getIntent().getLongExtra("accountItemId", substitute.accountItemId);
    substitute.serviceId = substitute.getIntent().getLongExtra("serviceId", substitute.serviceId);
    substitute.knowledgeId = substitute.getIntent().getLongExtra("knowledgeId", substitute.knowledgeId);
    substitute.examType = substitute.getIntent().getLongExtra("examType", substitute.examType);
    substitute.proStrId = substitute.getIntent().getLongExtra("proStrId", substitute.proStrId);
  }
}
