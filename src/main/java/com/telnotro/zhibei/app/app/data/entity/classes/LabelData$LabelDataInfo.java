package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

public class LabelData$LabelDataInfo  implements Serializable {

    public int dimensionId;//维度id
    public String dimensionName;//维度名称
    /**
     * labels may be null or empty for a dimension with no labels.
     */
    public List<LabelData$LabelsInfo> labels;//标签-二维度
    final LabelData this$0;

    public LabelData$LabelDataInfo(LabelData data) {
        this.this$0 = data;
    }

}
