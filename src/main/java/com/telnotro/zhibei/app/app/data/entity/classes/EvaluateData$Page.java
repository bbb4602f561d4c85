package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class EvaluateData$Page  implements Serializable {

    public int numberOfPages;
    public int pageSize;
    /**
     * numberOfPages and totalPage are separate fields; neither is computed from the other here.
     */
    public int totalPage;
    public int currentPage;
    public int totalRecord;
    final EvaluateData this$0;

    public EvaluateData$Page(EvaluateData data) {
        this.this$0 = data;
    }
}
