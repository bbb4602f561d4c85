package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

/**
 * Fills MyPowerListActivity's routed fields from its launching intent.
 */
public class MyPowerListActivity$$ARouter$$Autowired implements f {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = a_2.a().a(SerializationService.class);
        MyPowerListActivity substitute = (MyPowerListActivity)target;
        // Keeps the field's current value when the intent has no "type" extra.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
