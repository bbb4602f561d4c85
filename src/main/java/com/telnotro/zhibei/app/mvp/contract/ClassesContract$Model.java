package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;

import io.reactivex.Observable;

//Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
public interface ClassesContract$Model extends a_2 {
    /**
     * Emits the home class list for the given authorization; it takes no paging arguments.
     */
    Observable<HomeClassesData> getHomeClassesData(boolean pullToRefresh, String authorization);
}
