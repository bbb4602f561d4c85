package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;

import io.reactivex.Observable;

//Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
public interface ClassesDetailContract$Model extends a_2 {
    /**
     * classId and price are both int and next to each other, so swapping them still compiles.
     */
    Observable<ClassesDetailData> getClassesDetailData(boolean pullToRefresh, int classId, int price, String authorization);

    /**
     * Uses the user order service, not the class service, though it sits in the class detail
     * contract.
     */
    Observable<OrderConfirmData> getStudyOrder(boolean pullToRefresh, int goodsId, int couponId, String authorization);
}
