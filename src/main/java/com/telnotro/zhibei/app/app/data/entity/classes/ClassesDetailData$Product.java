package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息
 */
public class ClassesDetailData$Product  implements Serializable {

    public String summary;
    /**
     * areas is null when the product has no outline; each Area holds its subtree as a String.
     */
    public List<ClassesDetailData$Area> areas;
    public String classHour;//课时
    public int presale;
    public String expireDay;//有效期
    public String cover;//封面图片URL
    public String teacherName;//老师姓名
    public String code;
    public String categoryId;//专业分类ID
    public String type;//课程类型
    /**
     * audition and frontVisible are Strings, so test them as "1".equals(...), not as ints.
     */
    public String audition;//是否可以试听：0不可以，1可以
    public String name;//课程名
    public long updateTime;//更新时间
    public String defaultCover;
    public String active;//课程动态
    public String updateUser;
    public long createTime;//创建时间
    public String price;
    public String version;
    public String categoryName;//课程类目
    public String pageView;
    public int virtualNum;//虚拟学习人数
    public int status;
    public int id;//课程id
    public String currentPrice;//现价
    public String frontVisible;//是否显示在前台：0不显示，1显示
    public String createUser;
    public String virtualnumUpdateTime;
    public int learnNum;//学习人数
    /**
     * labels is null when absent and may be empty; check both before indexing.
     */
    public int[] labels;
    final ClassesDetailData this$0;

    public ClassesDetailData$Product(ClassesDetailData data) {
        this.this$0 = data;
    }


}
