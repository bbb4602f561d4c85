/*
 * Sets a MyPowerListActivity's type, which picks between its two balance views, from the int
 * intent extra "type".
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyPowerListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyPowerListActivity substitute = (MyPowerListActivity)target;
        // Without the extra, type keeps its value, 0 unless set, which matches neither 1 nor 2.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
