package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

/**
 * Copies routed extras into StudyListLiveActivity.
 */
public class StudyListLiveActivity$$ARouter$$Autowired implements f {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.a().a(SerializationService.class);
        StudyListLiveActivity substitute = (StudyListLiveActivity)target;
        // getIntExtra returns the current field value when the "type" extra is absent, so type is
        // left unchanged.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
