package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 商家专栏课程数据
 */
public class MerchantClassesData  implements Serializable {

    public int status;
    /**
     * data is null when the response carries no course page.
     */
    public MerchantClassesData.Data data;
    public String msg;
    public MerchantClassesData(){


    }

    public static class Area  implements Serializable {

        public String content;
        public String productId;
        public String titleCharArray;
        public String id;//区域ID
        public String title;//区域名称
        /**
         * orderNum is a String, so text order puts "10" before "9".
         */
        public String orderNum;
        final MerchantClassesData this$0;

        public Area(MerchantClassesData data) {
            this.this$0 = data;
        }
    }

    public static class Data  implements Serializable {

        public MerchantClassesData.Page page;
        /**
         * plist holds one page of products; page carries the totals.
         */
        public List<MerchantClassesData.Product> plist;
        final MerchantClassesData this$0;

        public Data(MerchantClassesData data) {
            this.this$0 = data;
        }


    }

    /**
     * 专栏课程页面
     */
    public static class Page  implements Serializable {

        /**
         * All counts read 0 when absent, so guard any division by pageSize.
         */
        public int numberOfPages;
        public int pageSize;//每页条数
        public int totalPage;//分页总数
        public int currentPage;//当前页码
        public int totalRecord;//记录总数
        final MerchantClassesData this$0;

        public Page(MerchantClassesData data) {
            this.this$0 = data;
        }

    }

    /**
     * 商家专栏课程
     */
    public static class Product  implements Serializable {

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
         * status is a String here but an int in ClassesDetailData.Product.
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
         * virtualNum and learnNum are Strings here but ints in ClassesDetailData.Product; parse before
         * arithmetic.
         */
        public String learnNum;//学习数量
        public String pageView;//浏览数量
        public String virtualnumUpdateTime;//虚拟数量更新时间
        /**
         * areas uses ClassesDetailData.Area, not MerchantClassesData.Area, so each entry's outer
         * reference is a ClassesDetailData.
         */
        public List<ClassesDetailData.Area> areas;
        public int[] labels;
        final MerchantClassesData this$0;

        public Product(MerchantClassesData data) {
            this.this$0 = data;
        }

    }
}
