/*
 * Copies the launch intent's extras into a ClazzListActivity's fields. directoryId falls back to
 * the field's current value when the extra is missing. category1Name becomes null when its extra
 * is absent.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ClazzListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClazzListActivity substitute = (ClazzListActivity)target;
        // Passing the field as the default keeps its declared value of 0 when no directoryId extra
        // was sent.
        substitute.directoryId = substitute.getIntent().getIntExtra("directoryId", substitute.directoryId);
        substitute.category1Name = substitute.getIntent().getStringExtra("category1Name");
    }
}
