/*
 * Holds the label tree response: each LabelDataInfo is one dimension with its own list of
 * LabelsInfo, and each label carries a parentId beside its labelId.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

public class LabelData  implements Serializable {

    public int status;//处理结果状态码
    public String msg;//处理结果信息
    public List<LabelData.LabelDataInfo> data;//标签维度

    public static class LabelDataInfo  implements Serializable {

        public int dimensionId;//维度id
        public String dimensionName;//维度名称
        public List<LabelData.LabelsInfo> labels;//标签-二维度
        final LabelData this$0;

        public LabelDataInfo(LabelData data) {
            this.this$0 = data;
        }

    }

    public static class LabelsInfo  implements Serializable {

        /**
         * parentId and labelId are ints, so an unset value reads as 0, never null.
         */
        public int parentId;//父ID
        public int labelId;//标签id
        public String labelName;//标签名称
        final LabelData this$0;

        public LabelsInfo(LabelData data) {
            this.this$0 = data;
        }
    }
}
