/*
 * Maps a paged order-list response: Data carries a Page of paging counters, the orders in list,
 * and a separate count. Each OrderInfo holds its amounts and most of its times as Strings;
 * createTime is the one long.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class MyOrderData implements Serializable {

    public int status;
    public Data data;
    public String msg;

    public class Data implements Serializable {

        public Page page;
        public List<OrderInfo> list;
        /**
         * count is kept apart from page.totalRecord; nothing in these classes ties the two
         * together.
         */
        public int count;
    }

    public class OrderInfo implements Serializable {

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
         * paymentTime is a String here but a long in MyOrderDetailData.OrderInfo, so the two
         * OrderInfo classes cannot share parsing code for it.
         */
        public String paymentTime;
        public String paymentTimeStr;
        public long createTime;
        public String createTimeStr;
        public String updateUserId;
        public String updateTime;
        public int status;
        public int productVersion;
        public String productCover;
        public String resource;
    }

    public class Page implements Serializable{
        /**
         * currentPage : 1
         * totalRecord : 5
         * pageSize : 20
         * numberOfPages : 0
         * totalPage : 0
         */

        public int currentPage;
        public int totalRecord;
        public int pageSize;
        public int numberOfPages;
        public int totalPage;
    }
}
