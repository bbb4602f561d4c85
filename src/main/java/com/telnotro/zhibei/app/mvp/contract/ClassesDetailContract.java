/*
 * Pairs a Model with two requests and a View that shows either result or an empty state. One
 * request fetches class detail by classId and price, and the other confirms an order by goodsId
 * and couponId.
 */
package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;
import io.reactivex.Observable;
import com.jess.arms.mvp.IView;

/**
 * Holds only the nested Model and View interfaces.
 */
public interface ClassesDetailContract {

    //Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
    public interface Model extends IModel {
        Observable<ClassesDetailData> getClassesDetailData(boolean pullToRefresh, int classId, int price, String authorization);

        Observable<OrderConfirmData> getStudyOrder(boolean pullToRefresh, int goodsId, int couponId, String authorization);
    }

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        void setAllData(ClassesDetailData.Data data);

        /**
         * Unlike setAllData, this receives the whole OrderConfirmData rather than a nested part of
         * it.
         */
        void setOrderData(OrderConfirmData orderData);

        void setNoData();
    }
}
