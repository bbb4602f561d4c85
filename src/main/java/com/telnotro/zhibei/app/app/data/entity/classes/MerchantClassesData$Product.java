package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 商家专栏课程
 */
public class MerchantClassesData$Product  implements Serializable {

    public String audition;
    public String version;//课程版本
    public String price;//课程价格
    public String active;
    public String expireDay;//有效天数
    public String summary;//摘要
    public String classHour;//课时
    public String teacherName;//老师姓名
    public String code;//课程编号
    public String name;
    public String type;//类型
    public long updateTime;//更新时间
    public String defaultCover;//课程默认图
    public String updateUser;//更新数据用户
    public int presale;
    public long createTime;//创建时间
    public String createUser;//创建数据用户
    /**
     * status is a String here but an int in ClassesDetailData$Product.
     */
    public String status;//课程状态
    public int id;//课程ID
    public String currentPrice;//课程现价
    public String frontVisible;//前端可见
    public String merchantId;
    public String cover;//封面url
    public String categoryId;//分类ID
    public String categoryName;//分类名称
    public String virtualNum;//虚拟数量
    /**
     * virtualNum and learnNum are Strings here but ints in ClassesDetailData$Product; parse before
     * arithmetic.
     */
    public String learnNum;//学习数量
    public String pageView;//浏览数量
    public String virtualnumUpdateTime;//虚拟数量更新时间
    /**
     * areas uses ClassesDetailData$Area, not MerchantClassesData$Area, so each entry's outer
     * reference is a ClassesDetailData.
     */
    public List<ClassesDetailData$Area> areas;
    public int[] labels;
    final MerchantClassesData this$0;

    public MerchantClassesData$Product(MerchantClassesData data) {
        this.this$0 = data;
    }

}
