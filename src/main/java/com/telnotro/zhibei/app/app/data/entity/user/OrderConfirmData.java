/*
 * Maps an order-confirmation response: Data carries the Product being bought, the coupon list, the
 * account id and a DefaultCoupon, and Product in turn lists its Area text blocks and Structure
 * entries. Prices are split across types, with price as a String and currentPrice as a double,
 * while coupon amounts are numeric. Status and msg sit beside data as in the sibling response
 * classes.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmData implements Serializable {

    public int status;
    public Data data;
    public String msg;
    public class Data implements Serializable {

        public Product product;
        public List<Discount> couponAccountList;//优惠券列表
        public String accountId;
        /**
         * couponCount is a String, not an int, so comparing it with the size of couponAccountList
         * needs parsing first.
         */
        public String couponCount;//可用优惠券数量
        public DefaultCoupon defaultCoupon;//默认最优惠券

    }

    public class Product  implements Serializable{

        public int id;
        public String name;
        public String code;
        public String cover;
        public String defaultCover;
        public String classHour;
        public String summary;
        public String type;
        /**
         * price is a String but currentPrice is a double, so comparing the two requires parsing
         * price.
         */
        public String price;
        public String createUser;
        /**
         * createTime and updateTime are longs here, while Structure keeps createDate and
         * updateDate as Strings.
         */
        public long createTime;
        public String updateUser;
        public long updateTime;
        public String status;
        public String categoryId;
        public String audition;
        public String categoryName;
        public double currentPrice;
        public String version;
        public String expireDay;
        public String frontVisible;
        public String teacherName;
        public String pageView;
        public String learnNum;
        public String virtualNum;
        public String virtualnumUpdateTime;
        public String active;
        public String presale;
        public List<Area> areas;
        public List<Structure> structures;
        /**
         * labels is a primitive int array rather than a List, so its length is fixed once assigned
         * and it stays null until set.
         */
        public int[] labels;

    }
    /**
     * Every Area field, including id, productId and orderNum, is a String, so ordering by orderNum
     * compares text unless parsed; for example "10" sorts before "2".
     */
    public class Area  implements Serializable{
        /**
         * id : 1
         * productId : 68
         * title : 购买攻略
         * content : 请注意：购买产品必须注册才能进入学习，点击册成会弹出注册页面。若已注册，点击登录会弹出登录页面，需要在弹出的页面登录即可。成功购买后，进入学习即可。
         * titleCharArray : null
         * orderNum : 0
         */

        public String id;
        public String productId;
        public String title;
        public String content;
        public String titleCharArray;
        public String orderNum;
    }
    
    /*课程描述*/
    public class Structure  implements Serializable{
        /**
         * id : 5
         * productId : 68
         * targetType : single
         * targetId : 5250
         * targetName : 一级注册建筑师《设计前期与场地设计》
         * viderTimeStr : 55课
         * videoTime : 326909
         * presale : 0
         * audition : 1
         * studyStatus : 0
         * progressForward : 2.22%
         * createDate : 1528356521000
         * updateDate : null
         * orderNum : 0
         * status : 1
         * version : 7
         * faceTrain : 0
         * joinExamServiceCount : 0
         * courseServer : success
         * isAudition : 1
         * examServer : success
         */

        public String id;
        /**
         * Structure fields are all Strings, including counters such as videoTime and
         * joinExamServiceCount, so any arithmetic on them needs parsing.
         */
        public String productId;
        public String targetType;
        public String targetId;
        public String targetName;
        public String viderTimeStr;//		视频总数（字符串）
        public String videoTime;//		视频总时长
        public String presale;//		是否预售
        public String audition;//		是否可音频学习、试听
        public String studyStatus;//		学习状态
        //  (0未学习 1学习中 2完成 3试听)
        public String progressForward;//		学习进度
        public String createDate;//		学生课程创建时间
        public String updateDate;//		数据更新时间
        public String orderNum;//		排序
        public String status;//		产品状态
        public String version;//		课程版本
        public String faceTrain;//		是否含面授  （0不含 1含）
        public String joinExamServiceCount;//		考试服务可使用次数
        public String courseServer;//		课程服务状态  （success正常、compensate、补偿、turnOff停止）
        public String isAudition;//		是否可试听
        public String examServer;//		考试服务状态     (success正常、compensate、补偿、turnOff停止)
    }
    /*优惠券内部对象*/
    public class DefaultCoupon implements Serializable {
        /**
         * id : 12
         * couponCode : 18494768
         * couponName : 优惠券1
         * couponValue : 100
         * validTimeBegin : 1524844801000
         * validTimeEnd : 1526054399000
         * satisfyValue : 0
         * couponId : 2
         * useRangeDesc : 0
         * createTime : 1524930243000
         * createUserId : admin
         * userId : 10
         * accountStatus : 1
         * sourceType : 2
         * couponUseRangeNames : 冲值卡通用
         * soonExpire : 1
         */

        public String id;
        public String couponCode;
        public String couponName;
        /**
         * couponValue is a long while satisfyValue and Product.currentPrice are doubles, so mixed
         * arithmetic among them widens to double.
         */
        public long couponValue;
        public long validTimeBegin;
        public long validTimeEnd;
        public double satisfyValue;
        public String couponId;
        public String useRangeDesc;
        public long createTime;
        public String createUserId;
        public int userId;
        public int accountStatus;//1：未使用，2：已使用，3：过期
        public int sourceType;
        public String couponUseRangeNames;//优惠券类型
        /**
         * soonExpire is a String while accountStatus is an int, so the two codes are compared in
         * different ways.
         */
        public String soonExpire;//优惠券过期类型 0:没过期，1：即将过期
    }
}
