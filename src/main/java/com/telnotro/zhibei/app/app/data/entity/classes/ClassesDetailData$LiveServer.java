package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 直播间
 */
public class ClassesDetailData$LiveServer  implements Serializable {

    public String num;
    public String introduction;
    public String publishTime;
    public String productId;
    public String productName;
    public String title;
    public String teacherIntroduction;
    /**
     * startTime and endTime are numeric, unlike publishTime which is a String, so time comparisons
     * should use these two.
     */
    public long startTime;//开始时间
    public String teacherId;
    public String teacherName;
    public long endTime;//结束时间
    public String type;
    public int id;//直播间id
    public int status;//1是准备中,2是直播中,5是已结束
    final ClassesDetailData this$0;

    public ClassesDetailData$LiveServer(ClassesDetailData data) {
        this.this$0 = data;
    }
}
