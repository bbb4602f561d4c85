/*
 * Holds an upload response with public status, message and a nested pair of URL strings.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

import java.io.Serializable;

/**
 * 上传图片
 */

public class UploadPictureData implements Serializable {
    public int status;
    public String msg;
    public DataBean data;

    /**
     * A non-static inner class, so each DataBean is tied to an enclosing UploadPictureData
     * instance.
     */
    public class DataBean implements Serializable {
        public String url;
        public String saveUrl;

    }
}
