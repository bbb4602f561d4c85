/*
 * Copies the launch intent's extras into a TakeNotesActivity's fields when ARouter injection runs
 * for it. Each integer field keeps its current value if its extra is absent. The content field is
 * read without a fallback, so it becomes null when that extra is missing.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

// Generated code. Do not modify!
public class TakeNotesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TakeNotesActivity substitute = (TakeNotesActivity)target;
    // The field's own value is the fallback, so with no "id" extra an untouched field stays 0.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.knowledgeId = substitute.getIntent().getIntExtra("knowledgeId", substitute.knowledgeId);
    substitute.accountId = substitute.getIntent().getIntExtra("accountId", substitute.accountId);
    substitute.accountItemId = substitute.getIntent().getIntExtra("accountItemId", substitute.accountItemId);
    substitute.courseServiceId = substitute.getIntent().getIntExtra("courseServiceId", substitute.courseServiceId);
    substitute.serviceId = substitute.getIntent().getIntExtra("serviceId", substitute.serviceId);
    // getStringExtra has no default here, so any existing value of content is overwritten, with
    // null if the extra is absent.
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
