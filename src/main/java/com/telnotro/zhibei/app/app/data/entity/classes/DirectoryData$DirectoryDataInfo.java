package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class DirectoryData$DirectoryDataInfo  implements Serializable {

    public String directoryName;
    /**
     * id is an int and reads 0 when the key is absent.
     */
    public int id;
    final DirectoryData this$0;

    public DirectoryData$DirectoryDataInfo(DirectoryData data) {
        this.this$0 = data;
    }
}
