package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class LabelData$LabelsInfo  implements Serializable {

    /**
     * Both ids are ints and read 0 when absent.
     */
    public int parentId;//父ID
    public int labelId;//标签id
    public String labelName;//标签名称
    final LabelData this$0;

    public LabelData$LabelsInfo(LabelData data) {
        this.this$0 = data;
    }
}
