package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 专栏
 */
public class HomeClassesData$Column  implements Serializable {

    /**
     * This id is what ColumnData.columnId and LiveData.columnId refer to.
     */
    public int id;
    public int status;
    public int columnType;//专栏类型
    public String categoryName;//分类名称
    public String columnName;//专栏名称
    public String columnClassification;//专栏商品所属分类
    public int columnCount;//专栏商品个数
    final HomeClassesData this$0;

    public HomeClassesData$Column(HomeClassesData data) {
        this.this$0 = data;
    }
}
