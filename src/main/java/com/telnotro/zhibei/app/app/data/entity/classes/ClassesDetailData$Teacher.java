package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 老师信息
 */
public class ClassesDetailData$Teacher  implements Serializable {

    public String default_photo1;
    public String default_photo2;
    public String name;//老师姓名
    public String gender;
    public String description;
    /**
     * id is a String here but an int in HomeClassesData$Teacher, so convert before comparing the
     * two.
     */
    public String id;
    public String photo;//老师头像URL
    public String content;
    final ClassesDetailData this$0;

    public ClassesDetailData$Teacher(ClassesDetailData data) {
        this.this$0 = data;
    }
}
