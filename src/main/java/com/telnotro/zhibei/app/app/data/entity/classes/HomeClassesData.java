package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 首页课程数据
 */
public class HomeClassesData  implements Serializable {


    public int status;
    public String msg;
    /**
     * data is null when the response carries no home page sections.
     */
    public HomeClassesData$Data data;

}
