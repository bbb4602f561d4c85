package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 商家专栏课程数据
 */
public class MerchantClassesData  implements Serializable {

    public int status;
    /**
     * data is null when the response carries no course page.
     */
    public MerchantClassesData$Data data;
    public String msg;
    public MerchantClassesData(){


    }

}
