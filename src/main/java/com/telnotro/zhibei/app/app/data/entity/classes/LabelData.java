package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

public class LabelData  implements Serializable {

    public int status;//处理结果状态码
    public String msg;//处理结果信息
    /**
     * data is null when the response carries no dimensions.
     */
    public List<LabelData$LabelDataInfo> data;//标签维度

}
