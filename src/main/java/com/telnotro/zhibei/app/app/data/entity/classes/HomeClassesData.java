/*
 * Holds the home page response: status, msg, and Data carrying the banner carousel, the live open
 * classes and four numbered column sections. Each section is a Column header in columnN plus a
 * ColumnData list in listN, and the number suffix is the only thing pairing them in this class.
 * Gson is imported for the @SerializedName on LiveData; Gson fills fields by their names, so
 * renaming an unannotated field changes the JSON key it reads.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * 首页课程数据
 */
public class HomeClassesData  implements Serializable {


    public int status;
    public String msg;
    public HomeClassesData.Data data;

    /**
     * 首页轮播图
     */
    public static class Banner  implements Serializable {

        public String actionUrl;
        public String bannerCount;
        public long updateTime;
        public int id;
        public int status;
        public String upadteUser;
        public long createTime;
        public String bannerLogoUrl;
        public String bannerType;
        public String order;
        public String createUser;
        final HomeClassesData this$0;

        public Banner(HomeClassesData data) {
            this.this$0 = data;
        }
    }

    /**
     * 专栏
     */
    public static class Column  implements Serializable {

        public int id;
        public int status;
        public int columnType;//专栏类型
        public String categoryName;//分类名称
        public String columnName;//专栏名称
        public String columnClassification;//专栏商品所属分类
        public int columnCount;//专栏商品个数
        final HomeClassesData this$0;

        public Column(HomeClassesData data) {
            this.this$0 = data;
        }
    }

    /**
     * 商品信息
     */
    public static class ColumnData  implements Serializable {

        public int productId;//商品ID
        public String learnNum;//学习人数
        public String cover;//封面图片
        /**
         * zbTime here is a String but a long in LiveData, so sorting by it as text misorders
         * values of different length, putting "999" after "1000"; parse to long first.
         */
        public String zbTime;//直播时间，时间戳，按此时间正作序
        public String productName;//商品名称
        public String teacherName;//讲师姓名
        public String currendPrice;//现价
        public int columnId;//所属专栏ID
        public String defaultCover;
        public String version;//版本号
        public int status;//状态1启用,0停用
        public String price;//原价
        /**
         * teackerList here is a plain String with no annotation, unlike LiveData, where the same
         * key fills a List of Teacher.
         */
        public String teackerList;//老师列表
        public int id;
        final HomeClassesData this$0;

        public ColumnData(HomeClassesData data) {
            this.this$0 = data;
        }


    }

    /**
     * 数据
     */
    public static class Data  implements Serializable {

        public HomeClassesData.Column column1;
        public List<HomeClassesData.ColumnData> list1;
        public List<HomeClassesData.Banner> bannerList;
        public HomeClassesData.Column column3;
        public HomeClassesData.Column column2;
        public HomeClassesData.Column column4;
        /**
         * listZB holds LiveData entries, not ColumnData.
         */
        public List<HomeClassesData.LiveData> listZB;
        public List<HomeClassesData.ColumnData> list3;
        public List<HomeClassesData.ColumnData> list4;
        public List<HomeClassesData.ColumnData> list2;
        final HomeClassesData this$0;

        public Data(HomeClassesData data) {
            this.this$0 = data;
        }


    }

    /**
     *  直播公开课
     */
    public static class LiveData  implements Serializable {

        /**
         * imgBg is an int code; nothing here maps values other than 1 and 2.
         */
        public int imgBg;//直播时间图片区分 1红色，2绿色
        public int productId;//商品ID
        public String cover;//封面图片
        public String productName;//商品名称
        public int columnId;//所属专栏ID
        public String defaultCover;//推荐封面图片
        public long zbTime;//直播时间
        public String version;//版本
        public String price;//原价
        public int id;
        public int status;//状态
        public String teacherName;//老师姓名
        public String currendPrice;//现价
        /**
         * The annotation makes Gson read the JSON key teackerList into teacherList, so the Java
         * name can change freely but the annotation string must keep matching the key.
         */
        @SerializedName("teackerList")
        public List<HomeClassesData.Teacher> teacherList;
        final HomeClassesData this$0;

        public LiveData(HomeClassesData data) {
            this.this$0 = data;
        }
    }

    /**
     * 老师
     */
    public static class Teacher  implements Serializable {

        public String default_photo1;//小图
        public String default_photo2;//大图
        public String name;//教师名字
        /**
         * gender is a String, so test it with "1".equals(gender) rather than as a number.
         */
        public String gender;//性别 1是男，0是女
        public String description;//简介
        public int id;
        public String photo;//教师头像
        public String content;//内容
        final HomeClassesData this$0;

        public Teacher(HomeClassesData data) {
            this.this$0 = data;
        }

    }
}
