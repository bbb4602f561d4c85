package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 数据集合
 */
public class ClassesDetailData$Data  implements Serializable {

    public ClassesDetailData$Merchant merchant;
    public ClassesDetailData$CourseAccount courseAccount;//课程信息，拥有course_account说明有购买该商品
    public ClassesDetailData$LiveServer firstLiveRoom;//直播间，可进入直播
    public ClassesDetailData$Certificate certificate;//证书，拥有certificate说明有证书
    public ClassesDetailData$Product product;//课程名，课程封面，简介
    public String baidu_qiao;
    /**
     * teacherList may be null or empty; its Teacher type keeps id as a String.
     */
    public List<ClassesDetailData$Teacher> teacherList;
    /**
     * Link to the owning response, set only through the constructor.
     */
    final ClassesDetailData this$0;

    public ClassesDetailData$Data(ClassesDetailData data) {
        this.this$0 = data;
    }
}
