package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class MerchantClassesData$Area  implements Serializable {

    public String content;
    public String productId;
    public String titleCharArray;
    public String id;//区域ID
    public String title;//区域名称
    /**
     * orderNum is a String, so text order puts "10" before "9".
     */
    public String orderNum;
    final MerchantClassesData this$0;

    public MerchantClassesData$Area(MerchantClassesData data) {
        this.this$0 = data;
    }
}
