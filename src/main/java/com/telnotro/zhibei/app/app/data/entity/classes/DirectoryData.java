/*
 * Holds an industry list response: status, msg, and a list of DirectoryDataInfo entries, each
 * holding only an int id and its directoryName.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 行业数据
 */
public class DirectoryData  implements Serializable {

    public int status;
    public String msg;
    public List<DirectoryData.DirectoryDataInfo> data;

    public static class DirectoryDataInfo  implements Serializable {

        public String directoryName;
        public int id;
        final DirectoryData this$0;

        public DirectoryDataInfo(DirectoryData data) {
            this.this$0 = data;
        }
    }
}
