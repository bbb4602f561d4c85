package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 专栏课程页面
 */
public class MerchantClassesData$Page  implements Serializable {

    /**
     * All counts read 0 when absent, so guard any division by pageSize.
     */
    public int numberOfPages;
    public int pageSize;//每页条数
    public int totalPage;//分页总数
    public int currentPage;//当前页码
    public int totalRecord;//记录总数
    final MerchantClassesData this$0;

    public MerchantClassesData$Page(MerchantClassesData data) {
        this.this$0 = data;
    }

}
