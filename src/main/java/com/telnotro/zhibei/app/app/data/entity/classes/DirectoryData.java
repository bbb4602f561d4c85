package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 行业数据
 */
public class DirectoryData  implements Serializable {

    public int status;
    public String msg;
    /**
     * data is null when the response carries no directory list.
     */
    public List<DirectoryData$DirectoryDataInfo> data;

}
