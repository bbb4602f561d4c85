/*
 * Fills an OrderCommitActivity's routed fields from the extras of the intent that started it,
 * reading six strings and one long by fixed key names. inject receives the activity as a plain
 * Object and casts it, so any other type throws ClassCastException.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class OrderCommitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCommitActivity substitute = (OrderCommitActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.amount = substitute.getIntent().getStringExtra("amount");
    substitute.discountAmount = substitute.getIntent().getStringExtra("discountAmount");
    substitute.totalAmount = substitute.getIntent().getStringExtra("totalAmount");
    substitute.couponAccountId = substitute.getIntent().getStringExtra("couponAccountId");
    substitute.useCoupon = substitute.getIntent().getStringExtra("useCoupon");
    // The string fields become null when their extras are absent, but orderTime keeps its current
    // field value as the fallback.
    substitute.orderTime = substitute.getIntent().getLongExtra("orderTime", substitute.orderTime);
  }
}
