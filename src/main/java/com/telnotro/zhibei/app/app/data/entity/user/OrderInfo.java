/*
 * Holds one trademark order as public fields. It is filled either through the no-argument
 * constructor plus direct assignment, or through a positional constructor that sets all 25 fields
 * at once. Unlike the response classes beside it, it does not implement Serializable.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

/**
 * 商标订单实体
 */

public class OrderInfo {

    /**
     * 订单Id
     */
    public String orderId;

    /**
     * 商标Id
     */
    public String tradeMarkId;

    /**
     * 商标主体编码
     */
    public String merchantId;

    /**
     * 商标Url
     */
    public String tradeMarkLogo;


    /**
     * 商标主体名称
     */
    public String merchantName;

    /**
     * 商标名称
     */
    public String tradeMarkName;

    /**
     * 商标类别名称
     */

    public String tradeMarkCategoryName;

    /**
     * 商标注册号
     */
    public String tradeMarkRegNo;

    /**
     * 商标大类费用
     */
    public String tradeMarkAmount;

    /**
     * 商标分类费用
     */
    public String tradeMarkBigAmount;

    /**
     * 订单总金额
     */

    public String amount;

    /**
     * 订单状态
     */
    public int status;

    /**
     * 付款方式
     */
    public String paymentType;

    /**
     * 流水号
     */
    public String paymentTransactionId;

    /**
     * 付款人id
     */
    public String payUserId;

    /**
     * 创建人id
     */
    public String createUserId;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 支付时间
     */
    public long paymentTime;

    /**
     * 订单生成方式
     */
    public String orderCreateType;

    /**
     * 商标申请uuid
     */
    public String wantBuyId;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 签收状态   (0未签收 1已经签收)
     */
    public String isBalance;
    /**
     * 电话号码
     */
    public String telNo;
    /**
     * 商品种类id
     */
    public String tradeMarkCategoryId;
    /**
     * 创建时间
     */
    public String createTimeStr;

    /**
     * Parameters are not in field declaration order: tradeMarkLogo, for example, is the 13th
     * argument though it is the fourth field declared. Most parameters are Strings, so swapping
     * two of them, such as tradeMarkAmount and tradeMarkBigAmount, still compiles and silently
     * stores each value in the other field. createTime and paymentTime are the only long
     * parameters, and status is the only int.
     */
    public OrderInfo(String orderId, String tradeMarkId, String merchantId, String merchantName, String tradeMarkName, String tradeMarkCategoryName, String tradeMarkRegNo,  String tradeMarkAmount, String tradeMarkBigAmount, String amount, int status, String createUserId,String tradeMarkLogo,String payUserId,long createTime,long paymentTime,String paymentType,String paymentTransactionId,String orderType,String orderCreateType,String wantBuyId,String isBalance,String telNo,String tradeMarkCategoryId,String createTimeStr) {
        this.orderId=orderId;
        this.tradeMarkId=tradeMarkId;
        this.merchantId=merchantId;
        // The order of these assignments has no effect, since each line writes a different field
        // and none reads another.
        this.tradeMarkLogo = tradeMarkLogo;
        this.merchantName=merchantName;
        this.tradeMarkName=tradeMarkName;
        this.tradeMarkCategoryName=tradeMarkCategoryName;
        this.tradeMarkRegNo=tradeMarkRegNo;
        this.tradeMarkAmount=tradeMarkAmount;
        this.tradeMarkBigAmount=tradeMarkBigAmount;
        this.amount = amount;
        this.status = status;
        this.createUserId = createUserId;
        this.createTime=createTime;
        this.paymentTime=paymentTime;
        this.paymentType=paymentType;
        this.paymentTransactionId=paymentTransactionId;
        this.orderType=orderType;
        this.payUserId=payUserId;
        this.orderCreateType=orderCreateType;
        this.wantBuyId=wantBuyId;
        this.isBalance=isBalance;
        this.telNo=telNo;
        this.tradeMarkCategoryId=tradeMarkCategoryId;
        this.createTimeStr=createTimeStr;
    }

    /**
     * Leaves every String field null and status, createTime and paymentTime at 0 until the caller
     * assigns them.
     */
    public OrderInfo() {

    }
}
