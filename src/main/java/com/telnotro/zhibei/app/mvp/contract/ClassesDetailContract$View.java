package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.c;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData$Data;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface ClassesDetailContract$View extends c {
    /**
     * Receives the Data part of ClassesDetailData, while setOrderData below takes the whole
     * OrderConfirmData.
     */
    void setAllData(ClassesDetailData$Data data);

    void setOrderData(OrderConfirmData orderData);

    /**
     * Takes no argument, so the view shows its empty state without any response data.
     */
    void setNoData();
}
