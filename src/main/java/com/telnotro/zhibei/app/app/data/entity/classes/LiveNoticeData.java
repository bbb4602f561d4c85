/*
 * Holds one advertisement notice response whose data is a single Pledge, not a list; every Pledge
 * field is a String, including id and status.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class LiveNoticeData  implements Serializable {


    public int status;
    public String msg;
    public LiveNoticeData.Pledge data;

    public static class Pledge  implements Serializable {

        public String desc;//美化描述
        public String name;//广告名称
        public String type;//广告类型
        public String logo;//广告图片(使用的Logo)
        public String id;//广告Id
        /**
         * Test status with "1".equals(status), which yields false on null.
         */
        public String status;//0:失效；1生效
        public String defaultLogo;//默认广告图片
        final LiveNoticeData this$0;

        public Pledge(LiveNoticeData data) {
            this.this$0 = data;
        }
    }
}
