/*
 * Maps a response whose Data carries picture, inviteCode and resultStr, all Strings that stay null
 * until set.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class ResponseData implements Serializable {

    public int status;
    public Data data;
    public String msg;
    /*内部对象*/
    public class Data implements Serializable {

        /**
         * picture : 图片地址
         */

        public String picture;
        public String inviteCode;
        public String resultStr;
    }
}
