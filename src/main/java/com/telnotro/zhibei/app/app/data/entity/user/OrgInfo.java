/*
 * Holds one organisation record as public String fields only, so status, type and the timestamps
 * are all text; it has the same field names as OrgInfoData.Org but is a separate, non-Serializable
 * class.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

public class OrgInfo {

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
    public String type;
    public String status;
    public String orgImg;
    public String orgCode;
    public String phoneNum1;
    public String consumerUserId;
    public String isAdminCreate;
}
