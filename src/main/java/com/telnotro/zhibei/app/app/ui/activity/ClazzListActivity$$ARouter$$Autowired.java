package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class ClazzListActivity$$ARouter$$Autowired implements f {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.a().a(SerializationService.class);
        ClazzListActivity substitute = (ClazzListActivity)target;
        // If the extra is absent, directoryId keeps its current value, which is 0 by default, and
        // category1Name becomes null.
        substitute.directoryId = substitute.getIntent().getIntExtra("directoryId", substitute.directoryId);
        substitute.category1Name = substitute.getIntent().getStringExtra("category1Name");
    }
}
