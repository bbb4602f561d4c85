/*
 * Holds a payment status reply whose Data wraps one CourseAccount, which describes a purchased
 * product for a user. In CourseAccount only id and productId are ints; the knowledge counts and
 * all times are strings.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class WeChatPayStatus implements Serializable
{

    public int status;
    public String msg;
    public Data data;

    public class Data implements Serializable
    {
        public CourseAccount courseAccount;
    }

    /**
     * Times appear twice, as createTime and expireTime and as createTimeStr and expireTimeStr. All
     * four are strings, and nothing here converts one form into the other.
     */
    public class CourseAccount implements Serializable
    {

        public int id;
        public String productCode;
        public String productCover;
        public String validity;
        public String userPhone;
        public String expireTime;
        public String updateUserId;
        public String userId;
        public int productId;
        public String createTimeStr;
        public String expireTimeStr;
        public String productVersion;
        public String orderId;
        public String productName;
        public String finishKnowledgeCount;
        public String status;
        public String firstStudyTime;
        public String userName;
        public String lastStudyTime;
        public String finishStudyTime;
        public String recordSource;
        public String productType;
        public String updateTime;
        public String createTime;
        public String totalKnowledgeCount;
    }
}
