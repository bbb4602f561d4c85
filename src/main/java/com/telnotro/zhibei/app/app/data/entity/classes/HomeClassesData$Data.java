package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 数据
 */
public class HomeClassesData$Data  implements Serializable {

    /**
     * Each list holds items whose columnId equals its column's id; any column or list may be null
     * if the response omits it.
     */
    public HomeClassesData$Column column1;
    public List<HomeClassesData$ColumnData> list1;
    public List<HomeClassesData$Banner> bannerList;
    public HomeClassesData$Column column3;
    public HomeClassesData$Column column2;
    public HomeClassesData$Column column4;
    public List<HomeClassesData$LiveData> listZB;
    public List<HomeClassesData$ColumnData> list3;
    public List<HomeClassesData$ColumnData> list4;
    public List<HomeClassesData$ColumnData> list2;
    final HomeClassesData this$0;

    public HomeClassesData$Data(HomeClassesData data) {
        this.this$0 = data;
    }


}
