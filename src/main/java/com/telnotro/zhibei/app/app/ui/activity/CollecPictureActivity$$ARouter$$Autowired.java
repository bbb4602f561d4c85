package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class CollecPictureActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = a_2.a().a(SerializationService.class);
    CollecPictureActivity substitute = (CollecPictureActivity)target;
    substitute.testUserRecordId = substitute.getIntent().getStringExtra("testUserRecordId");
    substitute.folderName = substitute.getIntent().getStringExtra("folderName");
  }
}
