package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

public class EvaluateData$Data  implements Serializable {

    public EvaluateData$Page page;
    /**
     * list holds one page of rows; page carries the totals across all pages.
     */
    public List<EvaluateData$Evaluate> list;
    final EvaluateData this$0;

    public EvaluateData$Data(EvaluateData data) {
        this.this$0 = data;
    }

}
