package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.a.a_2;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.f;

public class SampleExcleActivity$$ARouter$$Autowired implements f {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    a_2.a();
    serializationService = a_2.a(SerializationService.class);
    SampleExcleActivity substitute = (SampleExcleActivity)target;
    // If either extra is missing, the matching field stays null. The keys must match the ones the
    // caller puts in the Intent.
    substitute.fileName = substitute.getIntent().getStringExtra("fileName");
    substitute.fileUrl = substitute.getIntent().getStringExtra("fileUrl");
  }
}
