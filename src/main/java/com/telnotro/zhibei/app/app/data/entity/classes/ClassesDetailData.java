/*
 * Holds one course-detail response as plain public fields: an int status, a msg text, and a Data
 * object. Data bundles the merchant, the user's course account, the first live room, the
 * certificate, the product with its outline areas, and the teacher list. Every nested class is
 * static and has no behaviour beyond a constructor that stores a ClassesDetailData in its final
 * this$0 field, so none of them can be built with new without passing one. Callers read the fields
 * directly, and nothing here checks or fills them.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 课程数据
 */
public class ClassesDetailData implements Serializable{

    public int status;
    /**
     * Every course member hangs off data, so check data for null before reaching any of them.
     */
    public ClassesDetailData.Data data;
    public String msg;

    /**
     * 课程大纲combobox
     */
    public static class Area  implements Serializable {

        /**
         * id, orderNum and productId are Strings, so sorting areas by orderNum as text puts "10"
         * before "9"; parse with Integer.parseInt first.
         */
        public String id;
        public String title;
        public String orderNum;
        /**
         * content is one String, not a nested list, so any tree inside it has to be parsed by the
         * reader.
         */
        public String content;//下层树结构
        public String productId;
        public String titleCharArray;
        /**
         * Because Area is a static nested class, this$0 is an ordinary final field that only the
         * constructor sets. Java serialization also writes a non-null this$0, so serializing an
         * Area writes its ClassesDetailData along with it.
         */
        final ClassesDetailData this$0;

        public Area(ClassesDetailData data) {
            this.this$0 = data;
        }
    }

    /**
     * 证书
     */
    public static class Certificate  implements Serializable {

        public String validDate;//变更证书有效期时间
        /**
         * Id types are mixed: accountId, id and productId are ints, while userId, certificateId
         * and templateId are Strings, so comparisons across them need a conversion on one side.
         */
        public int accountId;
        public String certificateResult;//显示证书更新失败的原因
        public String certificateUrl;
        public String certificateNumber;
        public String certificateName;
        public String certificateCode;
        public String certificatePassTime;
        public String certificateId;
        public String buyTime;
        public String buyTimeStr;
        public String userId;
        public String userName;
        public String telNo;
        public int id;
        public String introduction;

        /**
         * The is* flags and the *Result fields are Strings; compare them with equals, since ==
         * only checks identity.
         */
        public String isExam;
        public String examRequire;
        public String o2oResult;
        public String updateTime;
        public String videoStudyRequire;
        public String passTime;
        public String videoStudyPassTime;
        public String isVideoStudy;
        public String onlieExamResult;
        public String status;
        public String finalResult;
        public String isFaceTrain;
        public String videoStudyResult;
        public String o2oPassTime;
        public String passTimeStr;
        public int productId;
        public String templateId;
        public String validateTimeStr;
        public String firstFailTime;
        public String updateTimeStr;
        public String updateUserId;
        public String onlieExamPassTime;
        public String createUserId;
        public String isRealName;
        /**
         * createTime is a long while updateTime, passTime and validateTime are Strings, so only
         * createTime can be used in arithmetic without parsing.
         */
        public long createTime;
        public String validateTime;
        final ClassesDetailData this$0;

        public Certificate(ClassesDetailData data) {
            this.this$0 = data;
        }
    }

    public static class CourseAccount  implements Serializable {

        public String certificateId;
        public String userName;
        public String productCode;
        public String expireTime;
        public String updateUserId;
        public int id;
        public String productName;
        public String certificateRecord;
        public int studyStatus;
        public String validity;
        public String userId;
        public String userPhone;
        public String recordSource;
        public String productType;
        public long createTime;
        /**
         * Both knowledge counts are Strings, so a progress ratio needs Integer.parseInt on each
         * first. For "3" of "12" that gives 3 / 12.0 = 0.25, and a "0" total must be caught before
         * dividing.
         */
        public String totalKnowledgeCount;
        public String finishKnowledgeCount;
        public String certificate;
        public String lastStudyTime;
        public int status;
        public String createTimeStr;
        public int productVersion;
        public String orderId;
        public String expireTimeStr;
        public String productCover;
        public int productId;
        public String firstStudyTime;
        public long updateTime;
        public String finishStudyTime;
        final ClassesDetailData this$0;

        public CourseAccount(ClassesDetailData data) {
            this.this$0 = data;
        }
    }

    /**
     * 数据集合
     */
    public static class Data  implements Serializable {

        /**
         * Each reference here starts null and stays so unless filled, so test each one before
         * dereferencing it.
         */
        public ClassesDetailData.Merchant merchant;
        public ClassesDetailData.CourseAccount courseAccount;//课程信息，拥有course_account说明有购买该商品
        public ClassesDetailData.LiveServer firstLiveRoom;//直播间，可进入直播
        public ClassesDetailData.Certificate certificate;//证书，拥有certificate说明有证书
        public ClassesDetailData.Product product;//课程名，课程封面，简介
        public String baidu_qiao;
        public List<ClassesDetailData.Teacher> teacherList;
        final ClassesDetailData this$0;

        public Data(ClassesDetailData data) {
            this.this$0 = data;
        }
    }

    /**
     * 直播间
     */
    public static class LiveServer  implements Serializable {

        public String num;
        public String introduction;
        public String publishTime;
        public String productId;
        public String productName;
        public String title;
        public String teacherIntroduction;
        /**
         * startTime and endTime are longs in an unstated unit, and status is a separate int;
         * nothing here keeps them consistent.
         */
        public long startTime;//开始时间
        public String teacherId;
        public String teacherName;
        public long endTime;//结束时间
        public String type;
        public int id;//直播间id
        public int status;//1是准备中,2是直播中,5是已结束
        final ClassesDetailData this$0;

        public LiveServer(ClassesDetailData data) {
            this.this$0 = data;
        }
    }

    /**
     * 商家信息
     */
    public static class Merchant  implements Serializable {

        /**
         * Every merchant field except merchantId is a String, including createTime, which is a
         * long in Product and CourseAccount.
         */
        public String contactEmail;
        public String directoryId;
        public String attachment;//附件 文件路径
        public String contactMan;//联系人名字
        public String createUserId;
        public String directoryName;
        public String phoneNum;
        public String settleBank;//结算银行
        public String contactPhone;//联系人电话
        public String updateTime;
        public String identityFrontPic;//身份证正面照
        public String headPic;//头像
        public String describe;//商户描述
        public String updateUserId;
        public String orgType;
        public String userId;
        public String orgCodePic;//机构代码证照片路径
        public String createTimeStr;
        public String orgCode;//组织机构代码
        public String name;
        public String settleMan;//结算人名称
        public String createTime;
        public String platformLogo;//平台图标
        public int merchantId;
        public String identityNum;//身份证号码
        public String settleCard;//结算卡
        public String platformName;//平台名称
        public String settleRate;//结算利率
        public String status;
        public String identityBackPic;//身份证反面照片路径
        final ClassesDetailData this$0;

        public Merchant(ClassesDetailData data) {
            this.this$0 = data;
        }
    }

    /**
     * 商品信息
     */
    public static class Product  implements Serializable {

        public String summary;
        /**
         * areas keeps whatever order it is given; nothing here sorts it by orderNum.
         */
        public List<ClassesDetailData.Area> areas;
        public String classHour;//课时
        public int presale;
        public String expireDay;//有效期
        public String cover;//封面图片URL
        public String teacherName;//老师姓名
        public String code;
        public String categoryId;//专业分类ID
        public String type;//课程类型
        /**
         * audition is a String, so test it with "1".equals(audition), which yields false on null
         * instead of throwing.
         */
        public String audition;//是否可以试听：0不可以，1可以
        public String name;//课程名
        public long updateTime;//更新时间
        public String defaultCover;
        public String active;//课程动态
        public String updateUser;
        public long createTime;//创建时间
        /**
         * price and currentPrice are Strings; parse them, for example with new
         * BigDecimal("99.00"), before comparing, since "100" sorts before "99" as text.
         */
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
        public int[] labels;
        final ClassesDetailData this$0;

        public Product(ClassesDetailData data) {
            this.this$0 = data;
        }


    }

    /**
     * 老师信息
     */
    public static class Teacher  implements Serializable {

        public String default_photo1;
        public String default_photo2;
        public String name;//老师姓名
        public String gender;
        public String description;
        /**
         * id is a String here but an int in HomeClassesData.Teacher, so convert before comparing the
         * two.
         */
        public String id;
        public String photo;//老师头像URL
        public String content;
        final ClassesDetailData this$0;

        public Teacher(ClassesDetailData data) {
            this.this$0 = data;
        }
    }
}
