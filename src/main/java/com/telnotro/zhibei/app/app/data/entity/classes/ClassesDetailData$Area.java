package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 课程大纲combobox
 */
public class ClassesDetailData$Area  implements Serializable {

    public String id;
    public String title;
    /**
     * orderNum is a String, so sorting by it compares text and puts "10" before "9".
     */
    public String orderNum;
    public String content;//下层树结构
    public String productId;
    public String titleCharArray;
    final ClassesDetailData this$0;

    public ClassesDetailData$Area(ClassesDetailData data) {
        this.this$0 = data;
    }
}
