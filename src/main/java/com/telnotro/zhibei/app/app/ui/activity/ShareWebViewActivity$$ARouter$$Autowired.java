/*
 * Copies launch-intent extras into a ShareWebViewActivity when ARouter injects it, after first
 * looking up ARouter's SerializationService.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareWebViewActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareWebViewActivity substitute = (ShareWebViewActivity)target;
    // Each field's own value is the default, so a missing int extra leaves that field as it was;
    // for example, type stays 0 when no "type" extra is present.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // getStringExtra takes no default, so a missing html or code extra sets the field to null.
    substitute.html = substitute.getIntent().getStringExtra("html");
    substitute.classesId = substitute.getIntent().getIntExtra("classesId", substitute.classesId);
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
