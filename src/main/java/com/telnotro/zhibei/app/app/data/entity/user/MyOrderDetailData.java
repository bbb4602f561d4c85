/*
 * Maps a single-order response: Data wraps the order with courseAccountStatus and accountId. Its
 * OrderInfo repeats the list entry's fields and adds isBalance, settleRate, merchantId and
 * inviteCode.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class MyOrderDetailData implements Serializable{

    public int status;
    public Data data;
    public String msg;

    public class Data implements Serializable {

        /**
         * order is this file's own OrderInfo, not MyOrderData.OrderInfo or the top-level
         * OrderInfo, so values must be copied field by field between them.
         */
        public OrderInfo order;
        public int courseAccountStatus;
        public int accountId;
    }
    /*订单详情*/
   public class OrderInfo implements Serializable{

        public String orderId;
        public String paymentTransactionId;
        public String paymentType;
        public int productId;
        public String productName;
        public String productCode;
        public String productExpireDay;
        public String productAmount;
        public String couponAccountId;
        public String discountAmount;
        public String totalAmount;
        public String amount;
        public String telNo;
        public String payUserId;
        /**
         * paymentTime and updateTime are longs here, unlike the Strings in MyOrderData.OrderInfo,
         * while createTime is a long in both.
         */
        public long paymentTime;
        public String paymentTimeStr;
        public long createTime;
        public String createTimeStr;
        public String updateUserId;
        public long updateTime;
        public String isBalance;
        public String settleRate;
        public String merchantId;
        public int status;
        public int productVersion;
        public String productCover;
        public String resource;
        public String inviteCode;
    }
}
