/*
 * Copies the testUserRecordId and folderName string extras from the target activity's launching
 * Intent into its same-named fields.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CollecPictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollecPictureActivity substitute = (CollecPictureActivity)target;
    // A missing extra leaves the field null, and saveUserPhoto later sends both values unchanged.
    substitute.testUserRecordId = substitute.getIntent().getStringExtra("testUserRecordId");
    substitute.folderName = substitute.getIntent().getStringExtra("folderName");
  }
}
