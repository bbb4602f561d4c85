/*
 * Copies the "html" string and "type" int extras from the launching Intent into the
 * XWebViewActivity passed to inject.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class XWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouter.getInstance();
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XWebViewActivity substitute = (XWebViewActivity)target;
    // html becomes null when the extra is absent, whereas type keeps its current value as the
    // default.
    substitute.html = substitute.getIntent().getStringExtra("html");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
