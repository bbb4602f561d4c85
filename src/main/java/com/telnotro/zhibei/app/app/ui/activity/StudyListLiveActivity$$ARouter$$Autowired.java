/*
 * Copies the "type" int extra from the launching intent into StudyListLiveActivity.type, keeping
 * the field's current value when the extra is absent, and fetches a SerializationService through
 * ARouter before doing so.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StudyListLiveActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StudyListLiveActivity substitute = (StudyListLiveActivity)target;
        // The field's own value is the fallback, so an intent without "type" leaves it as it was
        // (0 for a fresh activity).
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
