package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

public class MerchantClassesData$Data  implements Serializable {

    public MerchantClassesData$Page page;
    /**
     * plist holds one page of products; page carries the totals.
     */
    public List<MerchantClassesData$Product> plist;
    final MerchantClassesData this$0;

    public MerchantClassesData$Data(MerchantClassesData data) {
        this.this$0 = data;
    }


}
