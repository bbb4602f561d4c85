/*
 * Maps an organisation response where the record sits two levels down at data.org, so reaching any
 * field means passing through data and then org, either of which may be null.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class OrgInfoData implements Serializable {

    public int status;
    public Data data;
    public String msg;
    /*机构*/
    public class Org implements Serializable {

        public String id;
        public String name;
        public String telephone;
        public String phoneNum;
        public String idCard;
        public String position;
        public String shopName;
        public String shopSlogan;
        public String idCardPositive;
        public String idCardInverse;
        public String email;
        public String createTime;
        public String updateTime;
        public String orgName;
        public String type;//类型(1.自由职业,2.盈利性公司,3.推广机构)
        /**
         * status is a String, so it is compared as text against the codes listed on this line, not
         * as an int.
         */
        public String status;//5(认证信息待审核),4(账户冻结),3(找回密码流程),2(注册等待确认),1(正常),0(被删除)
        public String orgImg;
        public String orgCode;
        public String phoneNum1;
        public String consumerUserId;
        public String isAdminCreate;//是否是后台创建
    }

    public class Data implements Serializable {
        public Org org;
    }
}
